/*
 * Updates the approval screen's substitute labels from a SubstituteInfo and the account user list.
 * With status 1 it finds the substitute user: an inactive one triggers a dialog offering
 * navigation to substitute settings, an active one fills and shows the substitute-by label and
 * posts a task after the given delay. Separately, active users listed in substituteByUsers fill
 * the substitute-appeared label, which a posted runnable handles after the same delay.
 */
package io.swit.functions.approval

import io.swit.R
import android.view.View
import android.widget.TextView
import app.approval.ui.FragmentTaskRunnable
import app.approval.ui.HideViewRunnable
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.SubstituteInfo

class SubstituteStatusUpdater(
    private val info: SubstituteInfo,
    private val users: List<AccountUser>,
    private val fragment: ApprovalFragment,
    private val delay: Long
) : (() -> Unit) {
    override fun invoke() {
        if (info.status == 1) {
            // If no user matches substituteUserId, this part shows neither the dialog nor the
            // label.
            val firstUser = users.firstOrNull { it.userID == info.substituteUserId }
            if (firstUser != null) {
                if (firstUser.activeFlag != 1) {
                    AlertDialogBuilder(fragment.requireContext()).run {
                        setTitle(R.string.title_info)
                        setMessageRes(R.string.msg_set_substitute_expired)
                        setButton(R.string.label_set_now, 0, 0, {
                            fragment.navigate(R.id.approvalSubstituteHostFragment)
                        })
                        show()
                    }
                } else {
                    // Views are reached through fragment.view with safe calls, so a fragment
                    // without a view skips the label silently.
                    val substituteBy = fragment.view?.findViewById<TextView>(R.id.substitute_by)

                    substituteBy?.run {
                        text = fragment.getString(R.string.label_substitute_by, firstUser.userName)
                    }
                    substituteBy?.visibility = View.VISIBLE
                    substituteBy?.postDelayed(FragmentTaskRunnable(fragment, 1), delay)
                }
            }
        }

        val substituteFrom = users.filter {
            // A null substituteByUsers gives false, so no user passes; only users with activeFlag
            // 1 count.
            info.substituteByUsers?.contains(it.userID) == true && it.activeFlag == 1
        }
        if (substituteFrom.isNotEmpty()) {
            val substituteFromName = substituteFrom.first().userName
            val substituteAppeared = fragment.view?.findViewById<TextView>(R.id.substitute_appeared)
            substituteAppeared?.run {
                // With three matching users the text gets the first user's name and 2, the count
                // of the others.
                text = if (substituteFrom.size == 1) {
                    fragment.getString(
                        R.string.label_substitute_appeared, substituteFromName
                    )
                } else {
                    fragment.getString(
                        R.string.label_substitute_multi_appeared,
                        substituteFromName,
                        substituteFrom.size - 1
                    )
                }
            }
            substituteAppeared?.visibility = View.VISIBLE
            substituteAppeared?.postDelayed(HideViewRunnable(fragment), delay)
        }
    }
}
