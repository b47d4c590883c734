/*
 * Signs in, switches the main screen's bottom navigation to search, submits "lee", taps the one
 * member row and returns the profile fragment's view from the screen that tap opened. The served
 * search row is named "Lee", but the company user answer is named "Lee Jin", so the displayed name
 * proves the profile came from the second request. moreFields is read each time the server
 * answers, so a test sets it before opening the profile. The second test adds a phone number,
 * makes unresolvable intents throw and checks that the dial button neither crashes nor closes the
 * profile.
 */
package io.swit.functions.member

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.functions.main.MainFragment
import io.swit.functions.main.search.AllSearchFragment
import io.swit.functions.main.search.AllSearchTabFragment
import io.swit.functions.setting.ViewProfileFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A member found by the main screen's search after sign-in: the member's row opens the profile the server describes. */
@RunWith(RobolectricTestRunner::class)
class MemberProfileTest {
    /** More fields of the served profile, set by a test before it signs in. */
    private var moreFields = ""
    /**
     * Paths are matched by suffix, so any prefix before these endings gets the same answer.
     */
    private val server = LocalServer { path, _ ->
        when {
            // ONE_WORKSPACE gives the signed-in user a workspace so sign-in can reach the main
            // screen.
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("/v5/search") ->
                """{"code":200,"version":1,"data":{"meta":{"cnt":{"member_cnt":1}},"member":[{"user_id":"u2","user_name":"Lee","user_type":1}]}}"""
            path.endsWith("/v3/company/user") ->
                """{"code":200,"version":1,"data":{"user":{"user_id":"u2","user_name":"Lee Jin","email":"lee@acme.example"$moreFields}}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun foundMembersRowOpensTheServedProfile() {
        val profile = openProfile()
        assertEquals("Lee Jin", profile.findViewById<TextView>(R.id.nameTxt).text.toString())
    }

    /** On a device without a dialer (no activity answers the dial intent), the call sheet's dial button leaves the app running. */
    @Test
    fun callWithoutADialerKeepsTheProfileOpen() {
        // Begins with a quote and comma so it splices into the profile object after the email
        // field, adding a phone and active flag.
        moreFields = ""","tel":"010-1234-5678","active_flag":1"""
        val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val profile = openProfile()
        // Set after sign-in so uncaught errors from the dial path are collected rather than ending
        // the run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, like a device without a dialer.
        shadowOf(profile.context.applicationContext as android.app.Application).checkActivities(true)
        profile.findViewById<View>(R.id.callImg).performClick()
        idle()
        // The latest dialog is the call sheet opened by callImg; !! fails the test if its dial
        // button is missing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_Invite)!!.performClick()
        idle()
        assertEquals(emptyList<Throwable>(), errors.toList())
        assertEquals("Lee Jin", profile.findViewById<TextView>(R.id.nameTxt).text.toString())
    }

    private fun openProfile(): View {
        val main = SignedInApp.signIn()
        main.fragments().filterIsInstance<MainFragment>().single().requireView()
            .findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_search
        idle()
        val search = main.fragments().filterIsInstance<AllSearchFragment>().single()
        // IME_ACTION_SEARCH submits the typed "lee" just as the keyboard's search key would.
        search.requireView().findViewById<EditText>(R.id.imageRowInput).apply { setText("lee") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        val rows = search.fragments().filterIsInstance<AllSearchTabFragment>().first().requireView()
            .findViewById<RecyclerView>(R.id.search_result_view).apply { layOut() }
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { row -> "Lee" in row.texts() }.performClick()
        idle()
        // The profile lives on another screen, the one the row's tap asked to start.
        val screen = SignedInApp.openStarted()
        return screen.fragments().filterIsInstance<ViewProfileFragment>().single().requireView()
    }
}
