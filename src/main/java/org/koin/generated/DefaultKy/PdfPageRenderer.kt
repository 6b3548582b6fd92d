package org.koin.generated.DefaultKy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.math.sqrt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// ── PDF page renderer ─────────────────────────────────────────────────────────

/**
 * PDF page renderer.
 */
class PdfPageRenderer {
    // Mutex that ensures only one page is rendered to the bitmap at a time.
    private val renderMutex = Mutex()

    /**
     * Opens the PDF at [file] and returns one [Bitmap] per page.
     * Rendering is performed at 2× screen width using [Bitmap.Config.ARGB_8888].
     */
    suspend fun renderPdfToBitmaps(file: File): List<Bitmap> {
        val context by inject<Context>()
        val bitmaps    = mutableListOf<Bitmap>()
        val screenWidth  = context.resources.displayMetrics.widthPixels * 2
        // Height follows the √2 page ratio. A 1080 px wide screen gives width 2160 and height
        // (2160 × 1.4142).toInt() = 3054.
        val screenHeight = (screenWidth * sqrt(2.0f)).toInt()                // height = width × √2
        try {
            val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val renderer = try { PdfRenderer(fd) } catch (e: Throwable) { fd.close(); throw e }
            try {
                for (i in 0..<renderer.pageCount) {
                    coroutineContext.ensureActive()
                    // Render each page into its own bitmap.
                    val bmp = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
                    renderMutex.withLock {
                        // Skip the page once the coroutine is no longer active.
                        if (!coroutineContext.isActive) return@withLock
                        // A page that throws is left out of the result, and the loop goes on to the
                        // next page.
                        try {
                            val page = renderer.openPage(i)
                            try {
                                // PdfRenderer draws onto the existing pixels, so the bitmap is filled
                                // white first. Otherwise areas the page leaves unpainted stay transparent.
                                Canvas(bmp).drawColor(Color.White.toArgb())
                                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                bitmaps.add(bmp)
                            } finally {
                                page.close()
                            }
                        } catch (_: Throwable) {
                        }
                    }
                }
            } finally {
                renderer.close()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {}
        return bitmaps
    }
}
