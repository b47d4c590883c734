/*
 * Asks for confirmation before deleting a gallery asset, using a two-button alert.
 */
package io.swit.functions.setting

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.UserAsset

internal class FileGalleryDeleteDialogAction(
    private val fragment: FileGalleryFragment,
    private val asset: UserAsset,
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        // The dialog needs an attached fragment, because requireContext throws otherwise.
        AlertDialogBuilder(context).apply {
            setTitle(R.string.global_dialog_delete_header)
            setMessage(R.string.global_dialog_delete_asset_text)
            multiButton {
                leftButton(R.string.dialog_cancel, 1)
                // Deletion happens only from this button, which calls deleteCurrentAsset with the
                // wrapped asset.
                rightButton(R.string.global_dialog_delete) {
                    fragment.deleteCurrentAsset(asset.asset)
                }
            }
        }.show()
    }
}
