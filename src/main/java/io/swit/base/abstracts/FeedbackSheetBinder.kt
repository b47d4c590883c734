/*
 * Fills and shows the feedback bottom sheet when the shake listener in BaseActivity creates it. It
 * wires close, support and feedback-toggle actions to the sheet's views and writes the feedback
 * preference that the shake check reads.
 */
package io.swit.base.abstracts

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tramsun.libs.prefcompat.Pref
import databinding.AlertDialogBuilderBinding
import io.swit.R
import app.utils.onClick

class FeedbackSheetBinder(private val activity: BaseActivity) : (AlertDialogBuilderBinding, BottomSheetDialog) -> Unit {
    override fun invoke(binding: AlertDialogBuilderBinding,  btmDlg: BottomSheetDialog){
        btmDlg.setContentView(R.layout.bottom_sheet_feed);

        btmDlg.findViewById<View>(R.id.ll_feedback_close)?.also{
            it.onClick {
                btmDlg.dismiss()
            }
        }

        btmDlg.findViewById<View>(R.id.sc_feedback_on_off)?.also {
            (it as SwitchCompat).setOnCheckedChangeListener { _, isChecked ->
                Pref.putBoolean("SHARED_PREFERENCE_KEY_FEED_SET",isChecked)
            }
        }

        btmDlg.findViewById<View>(R.id.ll_feedback_support)?.also {
            it.onClick{
                activity.startTokTokLogin()
            }
        }

        // Writing false to the preference stops future shakes from opening the sheet; the sheet
        // itself stays open.
        btmDlg.findViewById<View>(R.id.ll_feedback_close_all)?.also {
            it.onClick{
                Pref.putBoolean("SHARED_PREFERENCE_KEY_FEED_SET",false)
            }
        }

        btmDlg.setOnDismissListener {
            activity.isOpened = false
        }

        btmDlg.show()
        // Set after show and cleared by the dismiss listener, so the shake check refuses a second
        // sheet while this one is up.
        activity.isOpened = true
    }
}
