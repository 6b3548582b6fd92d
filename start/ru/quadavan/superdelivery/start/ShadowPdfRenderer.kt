package ru.quadavan.superdelivery.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The device's part: Android's PdfRenderer (native from Android 15 on) for the JVM, which has none: counts the
 * document's page objects and draws each page's number on the bitmap it renders into.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer
    private var pages = 0

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val text = FileInputStream(input.fileDescriptor).readBytes().decodeToString()
        if (!text.startsWith("%PDF-")) throw IOException("not a PDF document")
        pages = Regex("""/Type\s*/Page\b(?!s)""").findAll(text).count()
    }

    @Implementation
    protected fun getPageCount(): Int = pages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index),
    )

    @Implementation
    protected fun close() {}
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    private var index = 0

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        this.index = index
    }

    @Implementation
    protected fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, renderMode: Int) {
        Canvas(destination).drawText("${index + 1}", 20f, 60f, Paint().apply { color = Color.BLACK; textSize = 40f })
    }

    @Implementation
    protected fun close() {}
}
