package io.swit.functions.main

import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s

/** After an e-mail sign-in against the server stand-in, the Me tab shows the signed-in user's name (read from the issued token's user). */
@RunWith(RobolectricTestRunner::class)
class MeTabStandInTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val user = server.store.getValue("users").last()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun meTabShowsTheSignedInUsersName() {
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.fragments().filterIsInstance<MainFragment>().single().requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle(30)
        assertEquals(user.s("user_name"), main.fragments().filterIsInstance<UserFragment>().single().requireView().findViewById<TextView>(R.id.nameTxt).text.toString())
    }
}
