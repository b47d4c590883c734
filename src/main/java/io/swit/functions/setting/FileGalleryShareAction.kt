/*
 * Opens the share-file screen in a content activity for the asset currently shown in the gallery,
 * with the result delivered to the fragment's activity result launcher.
 */
package io.swit.functions.setting

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.R
import app.utils.stripConvertedPrefix

internal class FileGalleryShareAction(
    private val fragment: FileGalleryFragment
) : Function0<Unit> {
    override fun invoke() {
        // A current asset is required, since !! throws on null, and its ID goes through
        // stripConvertedPrefix; type is "channels" when the gallery came from a channel or a
        // project, otherwise "dm".
        ViewFlow.startContentActivity(
            bundleOf(
                "start_destination" to R.id.share_file,
                "assetID" to FileGalleryFragment.getCurrentAsset(fragment)!!.assetID.stripConvertedPrefix(),
                "wsID" to FileGalleryFragment.getNavArgsFor(fragment).wsID,
                "callFrom" to "share",
                "type" to if (FileGalleryFragment.getNavArgsFor(fragment).isChannel || FileGalleryFragment.getNavArgsFor(fragment).isProject)
                    "channels" else "dm"
            ),
            launcher = FileGalleryFragment.getActivityResultLauncher(fragment)
        )
    }
}
