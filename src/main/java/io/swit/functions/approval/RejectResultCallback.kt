/*
 * Handles the result of a reject request. On success it refreshes the approval data, shows the
 * denied snackbar and navigates up. Remote error 602 goes to handleNotFound, and 2701 opens an
 * error dialog about missing approval permission.
 */
package io.swit.functions.approval

import io.swit.R
import io.swit.base.database.model.ResultState

internal class RejectResultCallback(
    private val fragment: ApprovalDetailFragment,
) : (ResultState<*>) -> Unit {

    override fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.OnSuccess -> {
                getApprovalViewModelOf(fragment).refreshLiveData()
                showSnackbar(fragment, fragment.getString(R.string.mob_denied_the_request))
                fragment.navigateUp()
            }
            is ResultState.OnRemoteError -> {
                // Any other remote code, and any other result state, is ignored.
                when (state.code) {
                    602 -> handleNotFound(fragment)
                    2701 -> showErrorDialog(
                        fragment,
                        ErrorDialogShowAction(fragment, R.string.notice_no_approval_permission),
                    )
                }
            }
        }
    }
}
