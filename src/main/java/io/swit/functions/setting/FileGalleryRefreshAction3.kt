/*
 * As a no-argument callback, asks the file gallery fragment to update its toolbar visibility.
 */
package io.swit.functions.setting

internal class FileGalleryRefreshAction3(
    private val fragment: FileGalleryFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.updateToolbarVisibility()
    }
}
