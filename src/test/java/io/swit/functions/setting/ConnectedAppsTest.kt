/*
 * Checks that the connected-apps page lists the app the local server returns and that confirming
 * its revoke sends a deauthorize call for that app's id. A default uncaught-exception handler
 * collects crashes from any thread, and the test ends by asserting that none happened. Requests
 * are cleared just before the revoke tap, so the checks only see calls made by the revoke and the
 * reload that follows it.
 */
package io.swit.functions.setting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.SignedInApp.tap
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.tapDialogText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After an e-mail sign-in, Me tab > settings > connected apps lists the served app, and its revoke, once confirmed,
 * deauthorizes it.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectedAppsTest {
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            // This path must match exactly, unlike the workspace route. It returns one app, id
            // "a1", named "Calendar Sync", which the row and request checks below expect.
            path == "/v5/apps.oauth.appList" ->
                """{"code":200,"version":1,"data":{"user_oauth_app_list":[{"apps_id":"a1","app_name":"Calendar Sync","thumbnail_url":""}]}}"""
            else -> null
        }
    }
    /**
     * The list is synchronized because the handler may add to it from background threads while the
     * test thread reads it.
     */
    private val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun setUp() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun connectedAppsListTheServedAppAndRevokeDeauthorizesIt() {
        val settings = SignedInApp.appSettings()
        settings.tap(R.id.infoView)
        // Laying the list out is needed before reading children; before that, getChildAt(0) has no
        // row to return.
        val list = settings.fragments().filterIsInstance<ConnectedAppFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler).apply { layOut() }
        val row = list.getChildAt(0)
        assertEquals("Calendar Sync", row.findViewById<TextView>(R.id.connectedAppTitle).text.toString())
        server.requests.clear()
        row.findViewById<View>(R.id.connectedAppRevoke).performClick()
        idle()
        tapDialogText(settings.getString(R.string.dialog_line_text_connected_app_revoke))
        // The requests are copied once, so both checks see the same snapshot. Each failure message
        // prints the whole list.
        val sent = server.requests.toList()
        assertTrue(sent.toString(), sent.any { it.startsWith("/v5/apps.oauth.deautorize?") && "\"a1\"" in it })
        // The list is asked for again after the revoke.
        assertTrue(sent.toString(), sent.any { it.startsWith("/v5/apps.oauth.appList") })
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
