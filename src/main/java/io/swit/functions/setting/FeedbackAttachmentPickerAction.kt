/*
 * Turns a chosen attachment menu item into a capture or picker launch on the feedback fragment.
 * The first argument is unused, and unknown ids do nothing.
 */
package io.swit.functions.setting

import io.swit.R
import android.content.Intent
import android.provider.MediaStore
import io.swit.utils.files.FileUtils

class FeedbackAttachmentPickerAction(
    private val fragment: FeedbackContactSupportFragment,
) : Function2<Int, Int, Unit> {
    override fun invoke(itemCode: Int, itemId: Int) {
        when (itemId) {
            // The camera chooser receives the fragment's camera launcher plus callbacks that
            // refresh the fragment and record the new capture path on it.
            R.id.take_image_ic -> FileUtils.showCaptureChooser(
                fragment.requireContext(),
                fragment.cameraResult,
                FeedbackRefreshAction(fragment),
                FeedbackPathCallback(fragment),
            )
            // Lets the user pick any openable file of any type, several at a time.
            R.id.picked_file_ic -> fragment.pickIntent.launch(
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                },
            )
            R.id.picked_image_ic -> fragment.photoPick.launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                    putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    type = "*/*"
                },
            )
        }
    }
}
