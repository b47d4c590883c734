/*
 * Handles the outcome of saving the profile: success navigates back, also finishing the host
 * activity when the custom field view model asks for it. A remote error shows a dialog for its
 * code, and a failure shows a network alert only while attached and offline.
 */
package io.swit.functions.setting

import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.database.model.ResultState
import app.utils.NetworkReceiver

internal class EditProfileResultHandler(
    private val fragment: EditProfileFragment
) : (ResultState<*>) -> Unit {

    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            if (EditProfileFragment.getCustomFieldViewModelOf(fragment).shouldFinish()) {
                fragment.finishBaseActivity()
            }
            fragment.navigateUp()
        } else if (state is ResultState.OnRemoteError) {
            ErrorDialogs.showError(
                fragment.requireContext(),
                state.code,
                NoOpUnitAction
            )
        } else if (state is ResultState.OnFail && fragment.context != null) {
            if (!NetworkReceiver.helper.isOnline(fragment.requireContext())) {
                fragment.alertNetworkError(R.string.no_internet_connection, R.string.network_error)
            }
        }
        // Runs for every state, including unmatched ones, so the form can be submitted again.
        fragment.isSubmitting = false
    }
}
