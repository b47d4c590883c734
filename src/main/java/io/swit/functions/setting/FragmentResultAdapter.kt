package io.swit.functions.setting

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import concurrency.CoroutineScopes
import io.swit.base.abstracts.BaseFragment

// Callbacks for BalanceSettingFragment (time picked) and FeedbackContactSupportFragment (activity result)
class FragmentResultAdapter(
    val fragment: BaseFragment
) : TimePickerDialog.c_2, ActivityResultCallback<ActivityResult> {

    /**
     * Only valid when the fragment is a FeedbackContactSupportFragment; any other fragment type
     * throws a ClassCastException.
     */
    override fun onActivityResult(result: ActivityResult) {
        val feedbackFragment = fragment as FeedbackContactSupportFragment
        // -1 is Activity.RESULT_OK; cancelled results or results without data are ignored.
        if (result.resultCode == -1) {
            val intent = result.data
            if (intent != null) {
                // Imports the attachment in a coroutine instead of on the callback thread.
                kotlinx.coroutines.h_2.a(
                    CoroutineScopes.create(kotlinx.coroutines.S_2.b()),
                    null,
                    FeedbackContactSupportFragment.AttachmentImportTask(feedbackFragment, intent, null),
                    3
                )
            }
        }
    }

    /**
     * Only valid when the fragment is a BalanceSettingFragment.
     */
    override fun b(hourOfDay: Int, minute: Int) {
        val balanceFragment = fragment as BalanceSettingFragment
        // The time is stored without zero padding, so 9:05 becomes "9:5". Nothing is stored when
        // the setting is null.
        BalanceSettingFragment.getNotiSetting(balanceFragment)?.dailyScheduleStart = "$hourOfDay:$minute"
        BalanceSettingFragment.updateScheduleViews(balanceFragment)
    }
}
