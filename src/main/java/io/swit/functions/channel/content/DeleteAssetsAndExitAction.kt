/*
 * Dialog action that deletes the assets uploaded during this edit and then leaves the screen. It
 * ignores the builder and view it is given.
 */
package io.swit.functions.channel.content

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class DeleteAssetsAndExitAction(
    private val fragment: WriteContentFragment,
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(
        builder: AlertDialogBuilder,
        view: View,
    ) {
        if (fragment.newAssets.isNotEmpty()) {
            fragment.fileUploadViewModel.deleteAllAssets(fragment.fragmentArgs.assetOwnerId, fragment.newAssets.map { it.assetID })
        }

        // Navigates up inside the host when allowed, and otherwise closes the whole host activity.
        if (fragment.fragmentArgs.canNavigateUp) {
            fragment.navigateUp()
        } else {
            fragment.finishBaseActivity()
        }
    }
}
