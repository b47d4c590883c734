package io.swit.functions.main

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.base.customviews.component.SwitSwitch
import io.swit.functions.login.LoginActivity
import io.swit.testing.SignedInApp
import io.swit.testing.all
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import io.swit.testing.StandInWithSocket
import io.swit.testing.tapDialogText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.s
import java.io.File

/**
 * After an e-mail sign-in against the server stand-in, the Me tab shows the signed-in user's name (read from the
 * issued token's user); signed out from there, a sign-in as the other user shows that user's name. Signing out empties
 * the cache and keeps the app's other files. Its away row sets the user's status on the server, and the switch turns on.
 */
@RunWith(RobolectricTestRunner::class)
class MeTabStandInTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val first = server.store.getValue("users").first()
    private val other = server.store.getValue("users").last()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** Signs in as [user] (on the login screen [login] opens) and opens the Me tab. */
    private fun meTab(user: JsonObject, login: Intent? = null): UserFragment {
        val main = SignedInApp.signIn(user.s("email"), user.s("password"), login)
        main.fragments().filterIsInstance<MainFragment>().single().requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle(30)
        return main.fragments().filterIsInstance<UserFragment>().single()
    }

    @Test
    fun meTabShowsTheSignedInUsersNameAndTheNextOneAfterSignOut() {
        val me = meTab(first)
        assertEquals(first.s("user_name"), me.requireView().findViewById<TextView>(R.id.nameTxt).text.toString())
        me.requireView().findViewById<View>(R.id.signOutText).performClick()
        idle()
        // The confirm dialog asks nothing: it holds no text field.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.all().none { it is EditText })
        tapDialogText(me.getString(android.R.string.ok))
        // Signed out, the app opens its login screen; there the other user signs in.
        val login = SignedInApp.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(other.s("user_name"), meTab(other, login).requireView().findViewById<TextView>(R.id.nameTxt).text.toString())
    }

    @Test
    fun signOutClearsTheCacheButKeepsTheAppsOtherFiles() {
        val me = meTab(first)
        val cached = File(me.requireContext().cacheDir, "upload.png").apply { writeText("x") }
        val kept = File(me.requireContext().filesDir, "kept.txt").apply { writeText("x") }
        me.requireView().findViewById<View>(R.id.signOutText).performClick()
        idle()
        tapDialogText(me.getString(android.R.string.ok))
        assertFalse(cached.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun theAwayRowSetsTheStatus() {
        val tab = meTab(other).requireView()
        assertFalse(tab.findViewById<SwitSwitch>(R.id.switchSwitch1).isChecked)
        tab.findViewById<View>(R.id.awayLay).performClick()
        idle(30)
        assertEquals("abs", other.s("mode"))
        assertTrue(tab.findViewById<SwitSwitch>(R.id.switchSwitch1).isChecked)
    }
}
