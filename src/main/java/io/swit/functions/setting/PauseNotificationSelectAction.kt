/*
 * Click action for one pause option: it converts the chosen hours to milliseconds for the
 * fragment, sends the hour count as a user status, then dismisses the sheet.
 */
package io.swit.functions.setting

import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.TimeUnit

/** Pauses notifications for the selected number of hours and closes the dialog. */
internal class PauseNotificationSelectAction(
    private val fragment: PauseNotificationFragment,
    private val list: Array<Int>,
    private val position: Int,
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        // For example, 3 hours becomes 10,800,000 ms.
        PauseNotificationFragment.setOverrideMillis(fragment, (TimeUnit.HOURS.toMillis(list[position].toLong())))
        PauseNotificationFragment.getAccountUserViewModel(fragment)
            .putUserStatus("sth", list[position])
        dialog.dismiss()
    }
}
