/*
 * Opens the system document picker through the fragment's file picker launcher, allowing several
 * images or videos, then closes the bottom sheet that offered it.
 */
package io.swit.functions.project.task.detail

import io.swit.SwitApplication
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.content.Intent
import android.provider.MediaStore

internal class OpenDocumentPicker(private val fragment: RelatedInTaskDetailFragment,private val dialog: BottomSheetDialog): () -> Unit {
    override fun invoke() {
        // The lock screen skip is requested before the picker activity starts.
        SwitApplication.getInstance().skipLockscreen()
        val picker = fragment.filePickerLauncher
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val photoPickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT, uri).apply {
            // The wildcard type with the MIME extras narrows the choice to images and videos, and
            // the local-only extra limits it to data already on the device.
            type = "*/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
        picker.launch(photoPickerIntent)
        dialog.dismiss()
    }
}
