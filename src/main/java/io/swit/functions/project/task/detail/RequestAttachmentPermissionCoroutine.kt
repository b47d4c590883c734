/*
 * Bottom-sheet click handler that opens the FileUtils capture chooser for the task detail fragment
 * and then dismisses the sheet. The chooser gets the fragment's capture launcher and two
 * callbacks. RefreshTaskAction calls panelState on the fragment. SetTaskTextAction stores the
 * string it is given in the fragment's currentPhotoPath.
 */
package io.swit.functions.project.task.detail
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.view.View
import io.swit.utils.files.FileUtils
import kotlinx.coroutines.CoroutineScope

internal class RequestAttachmentPermissionCoroutine(
    private val fragment: TaskDetailFragment,
    private val bottomSheet: BottomSheetDialog
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        FileUtils.showCaptureChooser(
            fragment.requireContext(),
            TaskDetailFragment.getCaptureLauncher(fragment),
            RefreshTaskAction(fragment),
            SetTaskTextAction(fragment)
        )
        bottomSheet.dismiss()
    }

    /**
     * Callback with no arguments that calls panelState on the fragment, the same call
     * OpenFilePickerCoroutine makes before it launches its picker.
     */
    internal class RefreshTaskAction(
        private val fragment: TaskDetailFragment
    ) : () -> Unit {
        override fun invoke() {
            TaskDetailFragment.panelState(fragment)
        }
    }

    internal class SetTaskTextAction(
        private val fragment: TaskDetailFragment
    ) : (String) -> Unit {
        /**
         * Keeps the path of the capture file the chooser created, for the camera result.
         */
        override fun invoke(status: String) {
            fragment.currentPhotoPath = status
        }
    }
}
