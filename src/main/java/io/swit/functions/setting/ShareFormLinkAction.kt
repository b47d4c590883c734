/*
 * Click handler that opens a fixed external form URL using the profile fragment's context.
 */
package io.swit.functions.setting

import android.view.View
import app.dialog.UiHelper

class ShareFormLinkAction(private val fragment: ViewProfileFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val ctx = fragment.requireContext()
        UiHelper.openUrl(ctx, "https://share.hsforms.com/FORM_ID")
    }
}
