package org.koin.generated.DefaultKy

import kotlin.time.TimeSource

class ElapsedTimeMessage(private val rawValue: String) : () -> String {

    override fun invoke(): String =
        TimeSource.Monotonic.markNow().run {
            // Decoded once here so that the measured time covers a single decoding
            rawValue.hexDecode().decodeToString().base64Decode()
            "FROM - time -${elapsedNow()} value - ${rawValue.hexDecode().decodeToString().base64Decode()}"
        }
}
