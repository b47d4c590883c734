package io.swit.functions.main

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.base.customviews.component.SwitSwitch
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s

/**
 * After an e-mail sign-in against the server stand-in, the Me tab shows the signed-in user's name (read from the issued
 * token's user); its away row sets the user's status on the server, and the switch turns on.
 */
@RunWith(RobolectricTestRunner::class)
class MeTabStandInTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val user = server.store.getValue("users").last()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    private fun meTab(): View {
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.fragments().filterIsInstance<MainFragment>().single().requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle(30)
        return main.fragments().filterIsInstance<UserFragment>().single().requireView()
    }

    @Test
    fun meTabShowsTheSignedInUsersName() {
        assertEquals(user.s("user_name"), meTab().findViewById<TextView>(R.id.nameTxt).text.toString())
    }

    @Test
    fun theAwayRowSetsTheStatus() {
        val tab = meTab()
        assertFalse(tab.findViewById<SwitSwitch>(R.id.switchSwitch1).isChecked)
        tab.findViewById<View>(R.id.awayLay).performClick()
        idle(30)
        assertEquals("abs", user.s("mode"))
        assertTrue(tab.findViewById<SwitSwitch>(R.id.switchSwitch1).isChecked)
    }
}
