package io.swit.functions.project.task.detail

import android.content.Intent
import com.google.android.material.bottomsheet.d_2

internal class PickAttachmentAction(
    private val fragment: RelatedInTaskDetailFragment,
    private val bottomSheet: d_2
) : () -> Unit {
    override fun invoke() {
        // Runs before the picker starts, since the picker takes the app to another screen.
        fragment.skipLockscreen()
        RelatedInTaskDetailFragment.getFilePickerLauncherOf(fragment).launch(
            Intent(Intent.ACTION_GET_CONTENT).apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
        )
        bottomSheet.dismiss()
    }
}
