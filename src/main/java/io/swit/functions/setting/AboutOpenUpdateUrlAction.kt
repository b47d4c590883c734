/*
 * As a no-argument callback, opens a fixed update page through UiHelper in the fragment's context.
 */
package io.swit.functions.setting

import app.dialog.UiHelper

internal class AboutOpenUpdateUrlAction(
    private val fragment: AboutFragment,
) : () -> Unit {
    override fun invoke() {
        UiHelper.openUrl(fragment.requireContext(), "https://updates.example/aos")
    }
}
