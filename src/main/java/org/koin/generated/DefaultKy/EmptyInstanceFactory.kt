/*
 * Creates a new PdfPageRenderer with its no-argument constructor on every call.
 */
package org.koin.generated.DefaultKy

object EmptyInstanceFactory : () -> PdfPageRenderer {
    override operator fun invoke(): PdfPageRenderer = PdfPageRenderer()
}
