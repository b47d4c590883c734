package io.swit.base.abstracts

import io.swit.base.consts.ConnectionConst
import app.dialog.UiHelper

/**
 * Opens the help site on the default domain.
 */
internal class OpenHelpAction(
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        // The help host is always "help." prefixed to the default domain.
        val url = "https://help." + ConnectionConst.URLS.defDomain
        UiHelper.openUrl(activity, url)
    }
}
