/*
 * Wraps an action so that a non-null ClickAction is first replaced by
 * ClickAction.withFlag(clickAction, false), while null passes through.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

class ElkDataActionLambda(
    val action: (ELKData, ClickAction?) -> Unit
) : (ELKData, ClickAction?) -> Unit {
    override fun invoke(
        data: ELKData,
        clickAction: ClickAction?
    ) {
        action(data, if (clickAction != null) ClickAction.withFlag(clickAction, false) else null)
    }
}
