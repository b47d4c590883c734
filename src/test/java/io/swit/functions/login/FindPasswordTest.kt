/*
 * Drives the login screen from its default start page through the find-password link to the reset
 * page, against the StandInWithSocket server. The first test checks that send becomes enabled once
 * an address is typed, that the reset request is recorded with that address, and that the page
 * shows it. The second test breaks the server URL after the page has opened, so only the send call
 * fails, and expects a toast. tearDown passes the server to SignedInApp.stop.
 */
package io.swit.functions.login

import android.view.View
import android.widget.TextView
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.functions.login.findpassword.FindPasswordFragment
import io.swit.functions.login.standard.StandardSignInFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The login form's find-password link against the server stand-in: the send button stays off until an address is
 * typed; send asks for the reset mail to that address and the page shows it.
 */
@RunWith(RobolectricTestRunner::class)
class FindPasswordTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server.
     */
    private val standIn = StandInWithSocket(socket = false)

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun findPasswordSendsTheResetMailToTheTypedAddress() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        login.fragments().filterIsInstance<StandardSignInFragment>().single().requireView().findViewById<View>(R.id.findPwd).performClick()
        idle()
        val page = login.fragments().filterIsInstance<FindPasswordFragment>().single().requireView()
        val send = page.findViewById<View>(R.id.sendBtn)
        assertFalse(send.isEnabled)
        page.findViewById<TextView>(R.id.emailEdt).text = "kim@acme.example"
        assertTrue(send.isEnabled)
        send.performClick()
        idle()
        // Requests are recorded as method, path, "?" and JSON body; any() is used because other
        // requests are recorded too.
        assertTrue(standIn.server.requests.any { it == "POST /v1/user.password.resetByEmail?{\"email\":\"kim@acme.example\"}" })
        assertEquals("kim@acme.example", page.findViewById<TextView>(R.id.textEmail).text.toString())
    }

    @Test
    fun aResetMailThatCannotBeSentIsToldToTheUser() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        login.fragments().filterIsInstance<StandardSignInFragment>().single().requireView().findViewById<View>(R.id.findPwd).performClick()
        idle()
        val page = login.fragments().filterIsInstance<FindPasswordFragment>().single().requireView()
        page.findViewById<TextView>(R.id.emailEdt).text = "kim@acme.example"
        // The server cannot be reached when send is tapped.
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:1"
        page.findViewById<View>(R.id.sendBtn).performClick()
        idle()
        // Only checks that a toast appeared, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }
}
