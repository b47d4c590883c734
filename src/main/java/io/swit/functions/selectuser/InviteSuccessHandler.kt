package io.swit.functions.selectuser

import utils.runWhenAttached

/** Callback that shows the added-member toast and closes the activity. */
internal class InviteSuccessHandler(
    private val fragment: InviteMemberFragment,
) : (String) -> Unit {
    /**
     * Runs the toast through the fragment helper rather than calling it directly.
     */
    override fun invoke(errMsg: String) {
        fragment.runWhenAttached(ShowInviteSuccessToast(fragment, errMsg))
    }
}
