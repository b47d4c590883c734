package io.swit.functions.setting

import io.swit.base.database.model.UserAsset

/**
 * The viewer's delete button: asks to confirm deleting the asset shown.
 */
internal class FileGalleryDeleteAction(
    private val fragment: FileGalleryFragment,
    private val asset: UserAsset,
) : () -> Unit {
    override fun invoke() {
        FileGalleryDeleteDialogAction(fragment, asset).invoke()
    }
}
