/*
 * Shared callback that casts its owner to whichever fragment each callback expects. A time set
 * writes the daily schedule end of a balance-setting owner as hour:minute, then refreshes that
 * owner. Activity results are routed by kind: kind 2 passes a successful result's intent to the
 * feedback fragment, and any other kind passes the raw result to the write-feedback fragment.
 */
package io.swit.functions.setting

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentCallbackAdapter(
    val owner: Any,
    val kind: Int,
) : TimePickerDialog.OnTimeSetListener, ActivityResultCallback<ActivityResult> {
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        val fragment = owner as BalanceSettingFragment
        // Values are not zero-padded, so 9 and 5 give "9:5". If getSetting() returns null, nothing
        // is stored, but the refresh still runs.
        fragment.getSetting()?.dailyScheduleEnd = "$hourOfDay:$minute"
        fragment.refreshDailySetting()
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            2 -> {
                val fragment = owner as FeedbackContactSupportFragment
                if (result!!.resultCode == Activity.RESULT_OK) {
                    result.data?.let { intent ->
                        CoroutineScope(Dispatchers.Main).launch {
                            fragment.handlePickedIntent(intent)
                        }
                    }
                }
            }
            else -> (owner as WriteFeedbackFragment).onImagePicked(result!!)
        }
    }
}
