/*
 * Copies the two-factor secret from the fragment's flow view model to the clipboard as plain text,
 * then shows a short toast.
 */
package io.swit.functions.setting

import app.utils.copyPlainText
import android.widget.Toast
internal class CopySecretAction(
    private val fragment: InitTwoFactorFragment
) : () -> Unit {
    override fun invoke() {
        val secret = InitTwoFactorFragment.run { fragment.flowViewModelOf() }.secretCode
        secret.copyPlainText(fragment.requireContext())
        Toast.makeText(fragment.requireActivity(), 2132017577, Toast.LENGTH_SHORT).show()
    }
}
