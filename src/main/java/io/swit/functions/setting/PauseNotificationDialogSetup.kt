/*
 * Sets up a bottom sheet of eight pause options. Each TextView gets an hour count from a fixed
 * list, formatted into a localized label, and a click action that pauses for that many hours.
 */
package io.swit.functions.setting

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import app.utils.onClick
import java.text.MessageFormat

/** Fills the pause options with hour labels and their click actions. */
internal class PauseNotificationDialogSetup(
    private val fragment: PauseNotificationFragment
) : Function2<View, BottomSheetDialog, Unit> {
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        // This array is paired with textViews by position, so both must keep the same length; each
        // holds eight.
        val hours = arrayOf(1, 2, 3, 4, 5, 6, 12, 24)
        val textViews = arrayOf(
            view.findViewById<TextView>(R.id.pause_hour_1),
            view.findViewById<TextView>(R.id.pause_hour_2),
            view.findViewById<TextView>(R.id.pause_hour_3),
            view.findViewById<TextView>(R.id.pause_hour_4),
            view.findViewById<TextView>(R.id.pause_hour_5),
            view.findViewById<TextView>(R.id.pause_hour_6),
            view.findViewById<TextView>(R.id.pause_hour_7),
            view.findViewById<TextView>(R.id.pause_hour_8)
        )
        var hourIndex = 0
        var index = 0
        while (index < textViews.size) {
            val tv = textViews[index]
            // MessageFormat fills the resource's placeholder with the hour, so the seventh view
            // shows 12.
            tv.text = MessageFormat.format(fragment.getString(R.string.hours_concat), hours[hourIndex])
            // Each action gets the whole array plus its index, not the value, and reads the hour
            // only when clicked.
            tv.onClick(PauseNotificationSelectAction(fragment, hours, hourIndex, dialog))
            index++
            hourIndex++
        }
    }
}
