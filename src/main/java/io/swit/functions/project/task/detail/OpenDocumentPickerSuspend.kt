/*
 * Opens the system document picker for images and videos through the fragment's image picker
 * launcher, allowing several items and local ones only, then dismisses the bottom sheet.
 */
package io.swit.functions.project.task.detail

import android.content.Intent
import android.provider.MediaStore
import com.google.android.material.bottomsheet.BottomSheetDialog

internal suspend fun openDocumentPicker(
    fragment: TaskDetailFragment,
    dialog: BottomSheetDialog
) {
    val panelState = fragment.panelState

    val imagePickerLauncher = fragment.imagePickerLauncher
    val imagePickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    imagePickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    imagePickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
    imagePickerIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
    // The type is a wildcard, so the EXTRA_MIME_TYPES list does the filtering to images and
    // videos.
    imagePickerIntent.type = "*/*"

    imagePickerLauncher.launch(imagePickerIntent)
    dialog.dismiss()
}
