/*
 * Shows an alert with a single positive button only when the result code is 1220; null and every
 * other code do nothing.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder

class ChannelSettingErrorAction(
    private val code: Int?,
    private val fragment: ChannelSettingFragment
) : () -> Unit {
    override fun invoke() {
        if (code != 1220) return
        AlertDialogBuilder(fragment.requireContext()).apply {
            setDefaultTitle(2132017601)
            setDefaultMsg(2132017603)
            setPositiveButton(2132017224)
            show()
        }
    }
}
