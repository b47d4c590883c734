/*
 * Dialog callback that revokes the given connected app, passing FetchCompanyAppsAction so the app
 * list is fetched afterwards.
 */
package io.swit.functions.setting

import android.view.View

import io.swit.base.database.model.ConnectedApp

import app.ui.actions.AlertDialogBuilder

class RevokeAppAction(
        private val fragment: ConnectedAppFragment,
        private val app: Any?
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(p1: AlertDialogBuilder, p2: View) {
        // The app argument must be a ConnectedApp, otherwise the cast throws.
        fragment.appViewModel.revokeApp((app as ConnectedApp).appID, FetchCompanyAppsAction(fragment))
    }
}
