/*
 * Handles the result of an approve request on the detail screen. On success it refreshes the
 * approval data, shows the approved snackbar and navigates up. Remote error 602 goes to
 * handleNotFound, and 2701 opens an error dialog about a missing comment.
 */
package io.swit.functions.approval

import io.swit.R
import io.swit.base.database.model.ResultState

internal class ApproveResultCallback(
    private val fragment: ApprovalDetailFragment,
) : (ResultState<*>) -> Unit {

    override fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.OnSuccess -> {
                getApprovalViewModelOf(fragment).refreshLiveData()
                showSnackbar(fragment, fragment.getString(R.string.mob_approved_the_request))
                fragment.navigateUp()
            }
            is ResultState.OnRemoteError -> {
                // Any other remote code, and any other result state, has no effect.
                when (state.code) {
                    602 -> handleNotFound(fragment)
                    2701 -> showErrorDialog(
                        fragment,
                        ErrorDialogShowAction(fragment, R.string.notice_null_comment),
                    )
                }
            }
        }
    }
}
