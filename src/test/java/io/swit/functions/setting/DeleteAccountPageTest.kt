/*
 * Checks that the delete-account row opens a WebViewForLoginFragment whose url argument carries
 * the login token from the stub and the language code "en". Crashes on any thread are collected
 * and must be empty at the end.
 */
package io.swit.functions.setting

import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.tap
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After an e-mail sign-in, Me tab > settings: the delete-account link opens the account-delete page with the app's
 * language code.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountPageTest {
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            // "lt1" is the token the url assertion looks for.
            path == "/v5/auth.user.loginToken" -> """{"code":200,"version":1,"data":{"login_token":"lt1"}}"""
            else -> null
        }
    }
    private val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun setUp() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun deleteAccountOpensTheDeletePageWithTheLanguageCode() {
        val settings = SignedInApp.appSettings()
        settings.tap(R.id.footerCount)
        // The page is matched by its simple class name, and single throws unless exactly one such
        // fragment is attached.
        val page = settings.fragments().single { it.javaClass.simpleName == "WebViewForLoginFragment" }
        // The `!!` fails the test if the page was opened without a url argument.
        val url = page.requireArguments().getString("url")!!
        assertTrue(url, url.contains("/oauth/account/delete/authenticate?token=lt1&lang=en"))
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
