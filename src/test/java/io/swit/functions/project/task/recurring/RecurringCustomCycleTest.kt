package io.swit.functions.project.task.recurring

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.AccessToken
import io.swit.testing.SignedInApp.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Recurring (as a project's add-task form starts it): the custom cycle row opens its dialog with the day/week/month spinner. */
@RunWith(RobolectricTestRunner::class)
class RecurringCustomCycleTest {
    @After fun tearDown() { GlobalContext.stopKoin() }

    /** Starts Recurring as the add-task form does and taps the custom row's cycle: its dialog. */
    private fun openCustomCycle(): Pair<RecurringActivity, Dialog> {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val intent = Intent(RuntimeEnvironment.getApplication(), RecurringActivity::class.java)
            .putExtra("data", bundleOf("prjID" to "p1", "recurring" to null, "callFrom" to "project", "isEdit" to false))
        val activity = Robolectric.buildActivity(RecurringActivity::class.java, intent).setup().get()
        idle(10)
        activity.findViewById<View>(R.id.customFilter).performClick()
        idle(3)
        activity.findViewById<View>(R.id.cycleLay).performClick()
        idle(5)
        // The host's root check may show its own dialog meanwhile: the custom cycle dialog is the one with the spinner.
        return activity to ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.sortSpinner) != null }
    }

    @Test
    fun customCycleOpensItsDialog() {
        val (activity, dialog) = openCustomCycle()
        assertTrue(dialog.isShowing)
        val spinner = dialog.findViewById<Spinner>(R.id.sortSpinner)
        assertEquals(listOf(R.string.custom_recurring_day_value, R.string.custom_recurring_weeks, R.string.custom_recurring_month_value)
            .map { activity.getString(it) }, (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        // Week shows the weekday row.
        spinner.setSelection(1)
        idle(3)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.scrollView).visibility)
    }

    @Test
    fun typedCountShowsInTheCycleOnceTheDialogCloses() {
        val (activity, dialog) = openCustomCycle()
        dialog.findViewById<EditText>(R.id.filterPanelSearchInput).setText("3")
        dialog.dismiss()
        idle(3)
        val cycle = activity.findViewById<TextView>(R.id.weekTextView).text.toString()
        assertTrue(cycle, cycle.startsWith("3 "))
    }
}
