package org.koin.generated.DefaultKy

import kotlin.time.TimeSource

class ElapsedTimeMessage(private val rawValue: String) : () -> String {

    override fun invoke(): String =
        TimeSource.Monotonic.markNow().run {
            // Decoded once here so that the measured time covers a single decoding
            base64Decode(hexDecode(rawValue).decodeToString())
            "FROM - time -${elapsedNow()} value - ${base64Decode(hexDecode(rawValue).decodeToString())}"
        }
}
