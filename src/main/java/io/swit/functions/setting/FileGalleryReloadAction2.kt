/*
 * Action whose only effect is calling isToggled on the gallery fragment.
 */
package io.swit.functions.setting

internal class FileGalleryReloadAction2(
    private val fragment: FileGalleryFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.isToggled()
    }
}
