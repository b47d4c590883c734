package io.swit.functions.setting

import app.dialog.UiHelper

/** Opens the open-source licenses page in the browser. */
internal class AboutOpenSourceLinkAction(private val fragment: AboutFragment) : () -> Unit {
    override fun invoke() {
        // Requires an attached context; requireContext throws otherwise.
        UiHelper.openUrl(
            fragment.requireContext(),
            "https://teamchat.example/open-source-android"
        )
    }
}
