/*
 * Opens the settings flow at the modal settings destination for the asset currently shown in the
 * gallery and its wsID.
 */
package io.swit.functions.setting

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.R
import app.utils.stripConvertedPrefix

internal class FileGalleryStartAction(
    private val fragment: FileGalleryFragment
) : Function0<Unit> {
    override fun invoke() {
        // As with sharing, a current asset is required because !! throws on null, and its ID is
        // sent after stripConvertedPrefix.
        ViewFlow.startSettings(
            bundleOf(
                "start_destination" to R.id.modal_settings,
                "assetID" to FileGalleryFragment.getCurrentAsset(fragment)!!.assetID.stripConvertedPrefix(),
                "wsID" to FileGalleryFragment.getNavArgsFor(fragment).wsID
            )
        )
    }
}
