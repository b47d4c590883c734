/*
 * Handles the result of submitting a new approval: on success it removes the local copy, informs
 * the user, posts a fragment result keyed by the submissions view type and navigates up. When the
 * response lists substitutes, the notice becomes a dialog whose OK button does the
 * result-and-navigate step, so leaving the screen waits for the user. Remote errors show an error
 * dialog by code; failures alert only when a context exists and the device is offline.
 */
package io.swit.functions.approval

import io.swit.R
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dialog.ErrorDialogs
import app.dialog.UiHelper
import app.ui.actions.AlertDialogBuilder
import app.utils.NetworkReceiver
import utils.runWhenAttached
import io.swit.base.consts.Const
import io.swit.base.database.model.CreateApproval
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.AccountUserViewModel

class CreateApprovalResultHandler(private val fragment: CreateApprovalFragment) : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.OnSuccess<*> -> {
                // The cast assumes every success here carries a CreateApproval; any other response
                // type throws ClassCastException.
                val response = result.response as CreateApproval
                fragment.approvalViewModel.removeLocalApproval(response.approvalId)
                if (response.substitute.isEmpty()) {
                    UiHelper.showSnackbarSimple(
                        fragment.requireContext(),
                        fragment.getString(R.string.mob_the_request_submitted),
                        customConfigure = SnackBarTopGravityApplierAlt
                    )

                    // A listener registered under this key receives a bundle with approval set to
                    // true.
                    val type = Const.APPROVAL.VIEW_TYPE.SUBMISSIONS.type
                    val result = bundleOf("approval" to true)

                    fragment.setFragmentResult(type, result)
                    fragment.navigateUp()
                } else {
                    // Both names come from the first substitute entry; how they are used depends
                    // on whether there are one, two or more entries.
                    val targetUserName = AccountUserViewModel.findUser(
                        response.substitute[0].reqUserId
                    ).userName
                    val substituteUserName = AccountUserViewModel.findUser(
                        response.substitute[0].substituteUserId
                    ).userName

                    val messageId = when {
                        response.substitute.size == 1 -> {
                            fragment.getString(
                                R.string.msg_single_substitute_created,
                                substituteUserName,
                                targetUserName
                            )
                        }
                        // With exactly two entries the substitute names come first, then the two
                        // requesting user names, each in entry order.
                        response.substitute.size == 2 -> {
                            val otherTargetUserName = AccountUserViewModel.findUser(
                                response.substitute[1].reqUserId
                            ).userName

                            val otherSubstituteUserName = AccountUserViewModel.findUser(
                                response.substitute[1].substituteUserId
                            ).userName

                            fragment.getString(
                                R.string.msg_double_substitute_created,
                                substituteUserName,
                                otherSubstituteUserName,
                                targetUserName,
                                otherTargetUserName
                            )
                        }
                        else -> {
                            // For four entries this passes the first substitute name and 3 as the
                            // count of the remaining entries.
                            fragment.getString(
                                R.string.msg_multiple_substitute_created,
                                substituteUserName,
                                response.substitute.size - 1
                            )
                        }
                    }
                    // The dialog needs requireContext, which throws on a detached fragment, so it
                    // is built inside runWhenAttached.
                    fragment.runWhenAttached {
                        AlertDialogBuilder(fragment.requireContext()).run {
                            setTitle(R.string.title_member_additional_function)
                            setMessage(messageId)
                            // The OK callback repeats the no-substitute result and navigation, so
                            // posting the result and navigating up happen only after the user taps
                            // OK.
                            setButton(R.string.ok, 0, 0, {
                                val type = Const.APPROVAL.VIEW_TYPE.SUBMISSIONS.type
                                val result = bundleOf("approval" to true)

                                fragment.setFragmentResult(type, result)
                                fragment.navigateUp()
                            })
                            show()
                        }
                    }
                }

            }
            is ResultState.OnRemoteError -> {
                ErrorDialogs.showErrorDialog(fragment.requireContext(), result.code)
            }
            is ResultState.OnFail -> {
                // The context null check comes first because requireContext would throw on a
                // detached fragment; a failure while online shows nothing.
                if (fragment.context != null && !NetworkReceiver.helper.isOnline(fragment.requireContext())) {
                    fragment.alertNetworkError(R.string.mob_network_error_title, R.string.mob_network_error_message)
                }
            }
        }
    }
}
