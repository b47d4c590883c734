package io.swit.functions.setting

import app.dialog.ErrorDialogs
import io.swit.base.database.model.RefInvitedApp

/**
 * Shows the error for the given code, then removes the app from the invited and invitable lists
 * of the cached result and publishes the result again.
 */
internal class RemoveInvitedAppAction(
    private val fragment: ViewAppsFragment,
    private val code: Int,
    private val connectedApp: RefInvitedApp
) : () -> Unit {
    override fun invoke() {
        // The error is shown first. The list update below is skipped when nothing is cached.
        ErrorDialogs.showErrorDialog(fragment.requireContext(), code)
        val data = fragment.appViewModel.boxConnectedAppLiveData.value
        if (data != null) {
            // Removes the app from both lists because it may be in either one. Removing an app
            // that is absent does nothing.
            data.invitedApps.remove(connectedApp)
            data.invitableApps.remove(connectedApp)
            // Republishes the same mutated object so observers receive the change.
            fragment.appViewModel.boxConnectedAppLiveData.setValue(data)
        }
    }
}
