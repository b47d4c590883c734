package io.swit.functions.setting

import app.dialog.UiHelper

/** Opens the terms of service page in the browser. */
internal class AboutTermsOfServiceLink(private val fragment: AboutFragment) : () -> Unit {
    override fun invoke() {
        // Requires an attached context; requireContext throws otherwise.
        UiHelper.openUrl(
            fragment.requireContext(),
            "https://teamchat.example/privacy?sub=app-terms-of-service"
        )
    }
}
