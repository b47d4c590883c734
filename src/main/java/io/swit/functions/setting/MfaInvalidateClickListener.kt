/*
 * On click, requests MFA invalidation for the current user through the fragment's token view
 * model, passing true and ignoring the clicked view.
 */
package io.swit.functions.setting

import io.swit.base.database.model.User

internal class MfaInvalidateClickListener(
    private val fragment: SetTwoFactorFragment,
) : Function1<android.view.View, kotlin.Unit> {

    override fun invoke(view: android.view.View) {
        fragment.tokenViewModel.requestMfaInvalidate(User.getCurrentUserID(), true)
    }
}
