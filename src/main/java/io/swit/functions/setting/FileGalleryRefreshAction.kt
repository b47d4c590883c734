/*
 * Callback that asks the gallery fragment to request storage permission access.
 */
package io.swit.functions.setting

internal class FileGalleryRefreshAction(
    private val fragment: FileGalleryFragment
) : () -> Unit {

    override fun invoke() {
        FileGalleryFragment.requestStoragePermissionAccess(fragment)
    }
}
