package io.swit.functions.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.utils.NetworkReceiver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.main.noti.NotiFragment
import io.swit.functions.main.search.AllSearchFragment
import io.swit.functions.channel.ChannelNavFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen after sign-in: its five bottom-bar tabs and the home tab's first workspace. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun db() = AppDatabase.getInstance()
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) ONE_WORKSPACE else null
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun mainScreenOpensEveryTabAndTheBottomBarSwitchesBetweenThem() {
        // Signed in at the login form; the server serves one workspace.
        val main = SignedInApp.signIn().fragments().filterIsInstance<MainFragment>().single()
        val tabs = main.fragments()
        fun tab(type: Class<out Fragment>) = tabs.single { type.isInstance(it) }
        // Every tab is added at once with its own first screen; only home is shown.
        assertTrue(tabs.any { it is ChannelNavFragment })
        assertTrue(tabs.any { it is AllSearchFragment })
        assertTrue(tabs.any { it is NotiFragment })
        assertFalse(tab(HomeContainerFragment::class.java).isHidden)
        listOf(ValviDexContainerFragment::class.java, SearchContainerFragment::class.java,
            NotificationNavFragment::class.java, UserFragment::class.java).forEach { assertTrue(tab(it).isHidden) }
        // With no workspace chosen yet, home takes the first joined one for the channel view flow.
        var channelFlow: ViewFlowEntity? = null
        // The flow is stored on a background job: read until it is there (a loaded machine is slow).
        for (i in 0 until 50) {
            kotlin.concurrent.thread { channelFlow = db().viewFlowDao().getNullableLastViewFlow(2) }.join()
            if (channelFlow?.wsID?.isNotEmpty() == true) break
            idle()
        }
        assertEquals("w1" to "one", channelFlow?.wsID to channelFlow?.wsDomain)

        // The bottom bar shows the chosen tab, hides the others and remembers the choice.
        val bar = main.requireView().findViewById<BottomNavigationView>(R.id.nav_view)
        bar.selectedItemId = R.id.navigation_search
        idle()
        assertFalse(tab(SearchContainerFragment::class.java).isHidden)
        assertTrue(tab(HomeContainerFragment::class.java).isHidden)
        assertEquals("SearchContainerFragment", Pref.getString("SHARED_PREFERENCE_KEY_LAST_NAV_TAG", ""))
        bar.selectedItemId = R.id.navigation_user
        idle()
        assertFalse(tab(UserFragment::class.java).isHidden)
        assertTrue(tab(SearchContainerFragment::class.java).isHidden)
    }

    /** Switching back to a created tab leaves its navigation host with the one back stack listener it had. */
    @Test
    fun switchingBackToATabAddsNoBackStackListener() {
        val main = SignedInApp.signIn().fragments().filterIsInstance<MainFragment>().single()
        val bar = main.requireView().findViewById<BottomNavigationView>(R.id.nav_view)
        val home = main.fragments().single { it is HomeContainerFragment }.childFragmentManager.fragments.first()
        val field = FragmentManager::class.java.getDeclaredField("mBackStackChangeListeners").apply { isAccessible = true }
        fun listeners() = (field.get(home.childFragmentManager) as List<*>?)?.size ?: 0
        bar.selectedItemId = R.id.navigation_search
        idle()
        val before = listeners()
        repeat(2) {
            bar.selectedItemId = R.id.navigation_home
            idle()
            bar.selectedItemId = R.id.navigation_search
            idle()
        }
        assertEquals(before, listeners())
    }

    /** A dropped connection gives the status bar the offline style; once the connection is back, the bar's own style returns. */
    @Test
    fun statusBarTakesItsStyleBackWhenTheConnectionReturns() {
        val main = SignedInApp.signIn()
        NetworkReceiver.helper.postStatus(false)
        idle()
        assertEquals(ContextCompat.getColor(main, R.color.transparent), main.window.statusBarColor)
        NetworkReceiver.helper.postStatus(true)
        idle()
        assertEquals(ContextCompat.getColor(main, R.color.iv_default_color), main.window.statusBarColor)
    }
}
