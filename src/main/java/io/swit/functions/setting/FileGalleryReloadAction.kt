/*
 * Zero-argument callback that delegates to FileGalleryFragment.openAsset, exactly as
 * FileGalleryRetryAction does.
 */
package io.swit.functions.setting

/** Calls [FileGalleryFragment.openAsset] on the fragment. */
private class FileGalleryReloadAction(
    private val fragment: FileGalleryFragment
) : () -> Unit {
    override fun invoke() {
        FileGalleryFragment.openAsset(fragment)
    }
}
