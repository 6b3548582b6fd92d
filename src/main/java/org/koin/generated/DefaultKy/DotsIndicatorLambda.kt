/*
 * Invoking runs beforeAction first, then, only if onSelected is set, passes it config.copy() and
 * null.
 */
package org.koin.generated.DefaultKy

class DotsIndicatorLambda(
	val beforeAction: () -> Unit,
	val onSelected: ((IndicatorConfig, Any?) -> Unit)?,
	val config: IndicatorConfig
)

operator fun DotsIndicatorLambda.invoke() {
	beforeAction()
	onSelected?.invoke(config.copy(), null)
}
