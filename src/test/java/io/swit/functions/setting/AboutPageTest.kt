package io.swit.functions.setting

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.functions.main.MainFragment
import io.swit.functions.main.UserFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.SignedInApp.tap
import io.swit.testing.StandInWithSocket
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.s

/** J53, against the server stand-in: Me tab > settings > About shows its rows' labels, and a row opens its page. */
@RunWith(RobolectricTestRunner::class)
class AboutPageTest {
    /**
     * Built without its socket, so unlike the socket tests this one never waits for a connection.
     */
    private val standIn = StandInWithSocket(socket = false)

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun aboutRowsShowTheirLabelsAndThePrivacyRowOpensThePolicy() {
        val user = standIn.server.store.getValue("users").first()
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.fragments().filterIsInstance<MainFragment>().single().requireView()
            .findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle()
        main.fragments().filterIsInstance<UserFragment>().single().requireView().findViewById<View>(R.id.setting).performClick()
        idle()
        // nextStartedActivity returns the intent the settings tap recorded, and setup plus idle
        // run the new screen until its first page is ready.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        settings.tap(R.id.valueView)
        val about = settings.fragments().filterIsInstance<AboutFragment>().single().requireView()
        fun label(id: Int) = about.findViewById<TextView>(id).text.toString()
        // The label views carry ids named for other uses; the list pairs each id in order with its
        // expected label, which is why the privacy row is reached through dateView.
        assertEquals(listOf("Updates", "Open source licenses", "Privacy policy", "Terms of service"),
            listOf(R.id.listItemTextActionView, R.id.listItemTextCountView, R.id.dateView, R.id.statusView).map(::label))
        about.findViewById<View>(R.id.dateView).performClick()
        idle()
        val opened = shadowOf(settings).nextStartedActivity
        // The started intent is compared by action and by its full data string, query included.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://teamchat.example/privacy?sub=privacy-policy", opened.dataString)
    }
}
