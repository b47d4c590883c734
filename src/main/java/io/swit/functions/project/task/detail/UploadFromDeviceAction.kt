/*
 * Opens the FileUtils capture chooser for the related-items fragment with its take-photo launcher,
 * then dismisses the bottom sheet. It passes a SkipLockscreenAction and a RelatedSearchListener as
 * the two callbacks, mirroring the task detail version in RequestAttachmentPermissionCoroutine.
 */
package io.swit.functions.project.task.detail
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.utils.files.FileUtils

internal class UploadFromDeviceAction(
    private val fragment: RelatedInTaskDetailFragment,
    private val bottomSheet: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        FileUtils.showCaptureChooser(
            fragment.requireContext(),
            fragment.takePhotoLauncher,
            SkipLockscreenAction(fragment),
            RelatedSearchListener(fragment)
        )
        bottomSheet.dismiss()
    }
}
