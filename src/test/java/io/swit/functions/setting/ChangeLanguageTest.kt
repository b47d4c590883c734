package io.swit.functions.setting

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.SplashActivity
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.tap
import io.swit.testing.StandInWithSocket
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s

/**
 * Me tab > settings > language after a sign-in against the server stand-in: the list marks the app's language
 * (English); another picked is sent with the user's time zone (`PUT /v1/user/preferences`), which the server keeps on
 * the user, and the app keeps it as its language and starts again.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {
    private val standIn = StandInWithSocket(socket = false)
    private val user = standIn.server.store.getValue("users").first()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun theLanguageListMarksTheLanguageAndSavesAnother() {
        val settings = SignedInApp.appSettings(user.s("email"), user.s("password"))
        settings.tap(R.id.detailPanelStatusView)
        val list = settings.fragments().filterIsInstance<ChangeLanguageFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        fun row(name: Int) = list.rowWhere { settings.getString(name) in it.texts() }
        assertTrue(row(R.string.language_english).findViewById<RadioButton>(R.id.radioButton).isChecked)
        assertFalse(row(R.string.language_korean).findViewById<RadioButton>(R.id.radioButton).isChecked)
        row(R.string.language_korean).performClick()
        assertEquals(SplashActivity::class.java.name, SignedInApp.nextStarted()?.component?.className)
        assertTrue(standIn.server.requests.any { it.startsWith("PUT /v1/user/preferences?") && "\"language\":\"ko\"" in it })
        assertEquals("ko", user.s("language"))
        assertEquals("ko", Pref.getString("Locale", ""))
    }
}
