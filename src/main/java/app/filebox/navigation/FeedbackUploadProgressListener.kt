/*
 * Reports upload progress by setting a progress bar inside the fragment's upload dialog, which is
 * looked up again on every callback.
 */
package app.filebox.navigation

import android.widget.ProgressBar
import progress.ProgressListener as UploadProgressListener
import io.swit.functions.setting.SelectFeedSubjectFragment

/**
 * Updates the upload dialog's progress bar as a percentage of lastLogged.element.
 */
class FeedbackUploadProgressListener(
    val fragment: SelectFeedSubjectFragment,
    val lastLogged: kotlin.jvm.internal.Ref.LongRef,
) : UploadProgressListener {
    /**
     * The ratio is computed as a float and then truncated. For example, 333 of 1000 gives 33.3,
     * which becomes 33. Nothing happens if the dialog or the bar is missing.
     */
    override fun onProgress(uploaded: Long, total: Long) {
        (SelectFeedSubjectFragment.getUploadDialog(fragment)?.findViewById<ProgressBar>(2131364713))?.setProgress(
            (((uploaded.toFloat() / lastLogged.element) * 100).toInt()))
    }
}
