package io.swit.functions.setting

import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun deleteAccountOpensTheDeletePageWithTheLanguageCode() {
        val settings = SignedInApp.appSettings()
        settings.tap(R.id.footerCount)
        val page = settings.fragments().single { it.javaClass.simpleName == "WebViewForLoginFragment" }
        val url = page.requireArguments().getString("url")!!
        assertTrue(url, url.contains("/oauth/account/delete/authenticate?token=lt1&lang=en"))
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
