/*
 * Zero-argument callback that delegates to FileGalleryFragment.openAsset, exactly as
 * FileGalleryReloadAction does.
 */
package io.swit.functions.setting

/** Calls [FileGalleryFragment.openAsset] on the fragment. */
internal class FileGalleryRetryAction(
    private val fragment: FileGalleryFragment
) : () -> Unit {
    override fun invoke() {
        FileGalleryFragment.openAsset(fragment)
    }
}
