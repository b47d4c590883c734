/*
 * Opens a signed-in task detail screen, checks that the toolbar wrapper starts hidden, then
 * navigates to the edit destination and checks that the wrapper shows with at least one visible
 * menu item.
 */
package io.swit.functions.project.task.detail

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Task detail hides the activity's toolbar (isHideToolbar); its edit page shows it with the page's done button. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailToolbarTest {
    /**
     * Stopping the global Koin context lets the next test start its own.
     */
    @After fun tearDown() { GlobalContext.stopKoin() }

    @Test
    fun editPageShowsTheToolbarWithItsDoneButton() {
        val activity = SignedInApp.taskDetail()
        val wrapper = activity.findViewById<View>(R.id.toolbar_wrapper)
        assertEquals(View.GONE, wrapper.visibility)
        // The arguments name task t1 in project p1, and idle lets the navigation finish before the
        // wrapper is checked again.
        activity.navController!!.navigate(R.id.taskDetailEditFragment, bundleOf("viewType" to 1, "taskID" to "t1", "prjID" to "p1"))
        idle()
        assertEquals(View.VISIBLE, wrapper.visibility)
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // Passes when any menu item is visible, so an empty menu fails.
        assertTrue((0 until menu.size()).any { menu.getItem(it).isVisible })
    }
}
