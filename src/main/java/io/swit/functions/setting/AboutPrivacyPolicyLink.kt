package io.swit.functions.setting

import app.dialog.UiHelper

/** Opens the privacy policy page in the browser. */
internal class AboutPrivacyPolicyLink(private val fragment: AboutFragment) : () -> Unit {
    override fun invoke() {
        // Requires an attached context; requireContext throws otherwise.
        UiHelper.openUrl(
            fragment.requireContext(),
            "https://teamchat.example/privacy?sub=privacy-policy"
        )
    }
}
