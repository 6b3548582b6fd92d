/*
 * Forwards all six arguments, unchanged and by name, to ListItemLayout. This composable adds no
 * layout or state of its own.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ComposableInvoker(
	titleContent: Function0<Unit>,
	subtitleContent: Function0<Unit>,
	actionContent: Function0<Unit>,
	enabled: Boolean,
	modifier: Modifier,
	selected: Boolean
) {
	ListItemLayout(titleContent = titleContent, subtitleContent = subtitleContent, actionContent = actionContent, enabled = enabled, modifier = modifier, selected = selected)
}
