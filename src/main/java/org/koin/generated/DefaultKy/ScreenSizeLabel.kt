/*
 * Builds a label of two numbers joined by "x" from the display metrics of holder's context,
 * reading them afresh on every invocation.
 */
package org.koin.generated.DefaultKy

internal class ScreenSizeLabel(
    private val holder: ContextHolder
) : () -> String {
    override fun invoke(): String {
        val context = holder.context
        val metrics = context.resources.displayMetrics
        val width = metrics.heightPixels
        val height = metrics.widthPixels
        return "${width}x${height}"
    }
}
