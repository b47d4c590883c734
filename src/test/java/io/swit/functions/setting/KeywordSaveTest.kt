package io.swit.functions.setting

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.base.customviews.component.SwitButton
import io.swit.functions.main.MainFragment
import io.swit.functions.main.UserFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.all
import io.swit.testing.SignedInApp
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

/** After an e-mail sign-in, Me tab > notifications > keywords: the toolbar's ghost check button saves the typed keywords. */
@RunWith(RobolectricTestRunner::class)
class KeywordSaveTest {
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) ONE_WORKSPACE else null
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun ghostCheckButtonSavesTheKeywords() {
        val main = SignedInApp.signIn()
        main.fragments().filterIsInstance<MainFragment>().single().requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle()
        main.fragments().filterIsInstance<UserFragment>().single().requireView().findViewById<View>(R.id.pustSettingText).performClick()
        idle()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        activity.fragments().filterIsInstance<PushSettingFragment>().single().requireView().findViewById<View>(R.id.keywordLay).performClick()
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
        val body = generateSequence { server.requests.pollIdling() }.first { it.startsWith("/api/v5/notification.setting?") && "\"keywords\"" in it }
        assertTrue(body, body.contains("\"alpha\""))
    }
}
