/*
 * Enables the invite screen's confirm button only when every comma-separated entry in the given
 * text, once trimmed, passes InputRules.isEmail.
 */
package io.swit.functions.workspace

import android.widget.Button
import io.swit.R
import app.utils.InputRules

/**
 * Email validation coroutine for invite screen.
 */
class InviteEmailValidationCoroutine(
    private val text: CharSequence?,
    private val fragment: WorkspaceInviteFragment,
) {
    fun validate() {
        val btnInvite = fragment.requireView().findViewById<Button>(R.id.confirmBtn)
        val matches = text.toString().split(",").map { InputRules.isEmail(it.trim()) }
        btnInvite.isEnabled = matches.all { it }
    }
}
