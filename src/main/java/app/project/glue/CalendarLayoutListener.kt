/*
 * Sizes the calendar screen's sliding panel from the observed view's measured height, then
 * refreshes the adapter's selected date and the today-button visibility. The fragment's view must
 * exist, since requireView is used throughout.
 */
package app.project.glue

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.swit.R
import io.swit.functions.project.ProjectInCalendarFragment

internal class CalendarLayoutListener constructor(private val fragment: ProjectInCalendarFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this a one-shot per registration, so the relayout requested
        // below does not rerun the resize.
        view.removeOnLayoutChangeListener(this)
        // Panel height is the sliding layout's height minus the view's height, e.g. 1000 - 400 =
        // 600.
        fragment.requireView().findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setPanelHeight(
            fragment.requireView().findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).getHeight() - view.height
        )
        // content may grow to the panel height plus 60% of the measured view
        fragment.requireView().findViewById<ConstraintLayout>(R.id.content_contain).setMaxHeight(
            fragment.requireView().findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelHeight +
                    (view.height * 0.6).toInt()
        )
        // Relayout so the new panel height and content max height take effect.
        fragment.requireView().findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
            .requestLayout()
        fragment.calendarAdapter
            .updateSelectedDate(fragment.calendarAdapter.currentDate.time)
        fragment.updateTodayButtonVisibility(fragment.calendarAdapter.currentDate.time)
    }

}
