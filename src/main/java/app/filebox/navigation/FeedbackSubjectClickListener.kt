/*
 * On a dialog button press, stops the fragment's subscription job, closes both dialogs, posts an
 * empty result under the send feedback request key, then navigates up.
 */
package app.filebox.navigation

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.functions.setting.SelectFeedSubjectFragment

class FeedbackSubjectClickListener(
    val fragment: SelectFeedSubjectFragment,
    val dialog: BottomSheetDialog,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, it: Int) {
        // If subscriptionJob is null, nothing is cancelled and the remaining steps still run.
        fragment.subscriptionJob?.cancel(null)
        dialog.dismiss()
        di.dismiss()
        fragment.setFragmentResult("REQUEST_KEY_SEND_FEEDBACK", bundleOf())
        fragment.navigateUp()
    }
}
