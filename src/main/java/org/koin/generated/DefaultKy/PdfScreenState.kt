/*
 * Holds the immutable state of the PDF screen: loading and error flags, progress, a
 * PartnerProperty and a list of images.
 */
package org.koin.generated.DefaultKy

internal data class PDFScreenState(
    public val isLoading: Boolean,
    public val isError: Boolean,
    public val progress: Float,
    public val property: PartnerProperty,
    public val images: List<Any?>
) {
    public companion object {
        /**
         * Default is in the loading state with zero progress, no error and no images, and JvmField
         * exposes it to Java as a static field.
         */
        @JvmField
        public val Default: PDFScreenState = PDFScreenState(
            isLoading = true,
            isError = false,
            progress = 0f,
            property = PartnerProperty(),
            images = emptyList()
        )
    }
}
