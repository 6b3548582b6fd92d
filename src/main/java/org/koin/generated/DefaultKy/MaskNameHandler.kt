package org.koin.generated.DefaultKy

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends the
 * message.
 */
class MaskNameHandler(
    val nameChangeListener: SidButtonRef
) : Handler(Looper.getMainLooper()) {

    /**
     * Берёт из Bundle значение по ключу маски имени и передаёт его
     * кнопке SIDButton, если она ещё доступна по ссылке.
     *
     * @param msg сообщение
     */
    override fun handleMessage(msg: Message) {
        // Null when the key is absent, and that null is still passed on.
        val maskName = msg.data.getString("mask_name")

        nameChangeListener.buttonRef.get()?.setMaskName(maskName)
    }
}
