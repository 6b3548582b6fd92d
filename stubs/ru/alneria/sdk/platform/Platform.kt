// Stand-in for the map SDK's platform part (see ru/alneria/sdk/Sdk.kt): the UI-thread executor
// and the hooks that DGis.initialize names.
package ru.alneria.sdk.platform

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

interface HttpClient

interface AudioDriver

/** Runs each task on the main thread, after the current one. */
object UiThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

/** The stand-in keeps no tile or glyph caches, so it has nothing to release on low memory. */
class LowMemoryHandler {
    fun register(context: android.content.Context) = Unit
}
