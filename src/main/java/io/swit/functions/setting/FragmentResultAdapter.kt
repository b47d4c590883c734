/*
 * Each override casts the stored fragment to the one type it serves. An instance must therefore be
 * registered only for the callback that matches its fragment; any other pairing throws
 * ClassCastException at the cast.
 */
package io.swit.functions.setting
import kotlinx.coroutines.launch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import io.swit.base.abstracts.BaseFragment

// Callbacks for BalanceSettingFragment (time picked) and FeedbackContactSupportFragment (activity result)
class FragmentResultAdapter(
    val fragment: BaseFragment
) : TimePickerDialog.OnTimeSetListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val feedbackFragment = fragment as FeedbackContactSupportFragment
        // -1 is Activity.RESULT_OK, so a cancelled pick, or a result without an intent, does
        // nothing.
        if (result.resultCode == -1) {
            val intent = result.data
            if (intent != null) {
                // Imports the attachment in a coroutine on the main thread (the import may show a dialog).
                CoroutineScope(Dispatchers.Main).launch { feedbackFragment.handlePickedIntent(intent) }
            }
        }
    }

    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        val balanceFragment = fragment as BalanceSettingFragment
        // Stored as hour:minute without padding, e.g. 9 and 5 give "9:5" and 14 and 30 give
        // "14:30"; seconds are dropped. With no setting, nothing is stored, but the view still
        // refreshes.
        balanceFragment.getSetting()?.dailyScheduleStart = "$hourOfDay:$minute"
        balanceFragment.refreshDailySetting()
    }
}
