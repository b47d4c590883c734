/*
 * Shows a short toast from the added-member string, using the given text as its format argument,
 * then finishes the host activity.
 */
package io.swit.functions.selectuser

import android.widget.Toast
import io.swit.R

/** Shows the added-member toast and finishes the activity. */
internal class ShowInviteSuccessToast(
    private val fragment: InviteMemberFragment,
    private val reason: String,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.all_add_member_msg, reason), Toast.LENGTH_SHORT).show()
        fragment.finishBaseActivity()
    }
}
