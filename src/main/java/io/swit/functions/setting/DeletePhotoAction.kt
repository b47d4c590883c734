/*
 * Deletes one photo file, drops its path from the fragment's photo list, then redraws the
 * previews.
 */
package io.swit.functions.setting

import java.io.File

internal class DeletePhotoAction(private val path: String, private val fragment: WriteFeedbackFragment) : () -> Unit {
    override fun invoke() {
        File(path).delete()
        fragment.photoPaths.remove(path)
        fragment.refreshPhotos()
    }
}
