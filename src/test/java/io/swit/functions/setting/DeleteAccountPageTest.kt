package io.swit.functions.setting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.functions.login.LoginActivity
import io.swit.functions.login.standard.StandardSignInFragment
import io.swit.functions.main.MainFragment
import io.swit.functions.main.UserFragment
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * After an e-mail sign-in, Me tab > settings: the delete-account link opens the account-delete page with the app's
 * language code.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountPageTest {
    private val server = LocalServer { path, _ ->
        val data = when {
            path.endsWith("auth.user.createToken") -> """{"access_token":"at1","refresh_token":"rt1","user_id":"u1","cmp_id":"c1"}"""
            path.endsWith("/company/info") -> """{"cmp_id":"c1","cmp_name":"Acme"}"""
            path.endsWith("/workspace/list/v2") -> """{"total_count":1,"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"One"}]}"""
            path == "/v5/auth.user.loginToken" -> """{"login_token":"lt1"}"""
            else -> "null"
        }
        """{"code":200,"version":1,"data":$data}"""
    }
    private val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun setUp() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
    }

    @After
    fun tearDown() {
        server.close()
        // Background work may still wait on the main thread: let it run while the tables are cleared.
        val clear = kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }
        while (clear.isAlive) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); clear.join(100) }
        GlobalContext.stopKoin()
    }

    private fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** E-mail sign-in, then the main screen's Me tab > settings: the app settings page. */
    private fun appSettings(): SettingsActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val form = login.fragments().filterIsInstance<StandardSignInFragment>().single().requireView()
        form.findViewById<TextView>(R.id.emailEdt).text = "kim@acme.example"
        form.findViewById<TextView>(R.id.pwdEdt).text = "right-pass1"
        form.findViewById<View>(R.id.loginBtn).performClick()
        val main = SignedInApp.openMain(SignedInApp.nextStarted()!!)
        val tabs = main.fragments().filterIsInstance<MainFragment>().single()
        tabs.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle()
        main.fragments().filterIsInstance<UserFragment>().single().requireView().findViewById<View>(R.id.setting).performClick()
        idle()
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
    }

    private fun SettingsActivity.tap(row: Int) {
        fragments().filterIsInstance<AppSettingsFragment>().single().requireView().findViewById<View>(row).performClick()
        idle()
    }

    private fun tapDialogButton(text: String) {
        ShadowDialog.getLatestDialog().window!!.decorView.tree().first { (it as? TextView)?.text?.toString() == text }.performClick()
        idle()
    }

    @Test
    fun deleteAccountOpensTheDeletePageWithTheLanguageCode() {
        val settings = appSettings()
        settings.tap(R.id.footerCount)
        val page = settings.fragments().single { it.javaClass.simpleName == "WebViewForLoginFragment" }
        val url = page.requireArguments().getString("url")!!
        assertTrue(url, url.contains("/oauth/account/delete/authenticate?token=lt1&lang=en"))
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
