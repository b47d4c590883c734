/*
 * Action whose only effect is asking the gallery fragment to request storage permission access.
 */
package io.swit.functions.setting

internal class FileGalleryRefreshAction4(
    private val fragment: FileGalleryFragment
) : Function0<Unit> {
    override fun invoke() {
        FileGalleryFragment.requestStoragePermissionAccess(fragment)
    }
}
