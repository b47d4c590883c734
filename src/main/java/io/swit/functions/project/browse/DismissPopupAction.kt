package io.swit.functions.project.browse

import android.widget.PopupWindow

/** Dismisses the given popup window. */
internal class DismissPopupAction(private val window: PopupWindow) : Function0<Unit> {
    /**
     * Wraps dismiss as a no-argument action for click callbacks.
     */
    override fun invoke() {
        window.dismiss()
    }
}
