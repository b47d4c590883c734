package io.swit.functions.setting

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.JobRegistry

/**
 * Click handler for a subject button — sets the rating and submits the
 * feedback.
 */
class FeedSubjectClickListener(
    private val fragment: SelectFeedSubjectFragment,
    private val dialog: BottomSheetDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // An id missing from subjectButtonIds gives -1, which leads to a rate of 0.
        val index = fragment.subjectButtonIds.indexOf(v.id)
        // The rating is one-based: the first button gives 1 and the third gives 3.
        fragment.data.rate = index + 1
        // The submit runs on an IO job, so it is not tied to the click's thread.
        JobRegistry.launchIoJob(FeedbackSubmitCoroutine(fragment, dialog))
    }
}
