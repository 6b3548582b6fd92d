/*
 * Redraws a custom element with the element, modifier and flags captured when it was built. The
 * file suppresses visibility checks so it can call Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sid.sdk.ui.models.root.ELKCustomElement

/** Повторный вызов отрисовки кастомного элемента (ELKCustomElement). */
class ElkCustomElementLambda(
    private val element: ELKCustomElement<*>,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The changed argument is ignored; the captured flags with the lowest bit set are passed
        // instead.
        CustomElementContent.render(element, modifier, composer, updateChangedFlags(changedFlags or 0x1), defaultFlags)
    }
}
