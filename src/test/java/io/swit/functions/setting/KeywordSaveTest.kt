package io.swit.functions.setting

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.functions.main.MainFragment
import io.swit.functions.main.UserFragment
import io.swit.testing.all
import io.swit.testing.SignedInApp
import io.swit.testing.StandInWithSocket
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.pollIdling
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.s

/**
 * After an e-mail sign-in against the server stand-in, Me tab > notifications shows the user's stored setting (its
 * mode), and a picked mode is stored as the phone's; keywords: the toolbar's ghost check button saves the typed
 * keywords in the user's setting.
 */
@RunWith(RobolectricTestRunner::class)
class KeywordSaveTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val user = server.store.getValue("users").first()
    private val setting = server.store.getValue("notification_settings").first { it.s("user_id") == user.s("user_id") }

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun ghostCheckButtonSavesTheKeywords() {
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.fragments().filterIsInstance<MainFragment>().single().requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle()
        main.fragments().filterIsInstance<UserFragment>().single().requireView().findViewById<View>(R.id.pustSettingText).performClick()
        idle()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        val page = activity.fragments().filterIsInstance<PushSettingFragment>().single().requireView()
        // The stored mode "men": the mentions-only radio; "none" is stored as the phone's own mode.
        assertTrue(page.findViewById<SwitRadioButton>(R.id.radioPart).isChecked)
        page.findViewById<SwitRadioButton>(R.id.radioNot).performClick()
        idle()
        assertEquals("not", setting.s("mobile_value"))
        page.findViewById<View>(R.id.keywordLay).performClick()
        idle()
        val screen = activity.fragments().filterIsInstance<EditKeywordFragment>().single()
        // The check item of the screen's menu shows in the toolbar as a button carrying the item's title.
        val decor = activity.window.decorView.all()
        val item = decor.filterIsInstance<Toolbar>().single { it.menu.findItem(R.id.menu_check) != null }.menu.findItem(R.id.menu_check)
        val button = decor.filterIsInstance<SwitButton>().single { it.id == R.id.btnGhost }
        assertTrue(button === screen.getGhostMenu(R.id.menu_check))
        assertEquals(item.title.toString(), button.text.toString())
        assertTrue(!button.isEnabled)
        val editor = screen.requireView().findViewById<EditText>(R.id.keywordEditor)
        editor.setText("alpha")
        assertTrue(button.isEnabled)
        // Tapping it runs the screen's OnGhostMenuClick: the typed keyword goes to the server.
        server.requests.clear()
        button.performClick()
        generateSequence { server.requests.pollIdling() }.first { it.startsWith("POST /api/v5/notification.setting?") }
        idle()
        assertEquals("alpha", setting.s("keywords_value"))
    }
}
