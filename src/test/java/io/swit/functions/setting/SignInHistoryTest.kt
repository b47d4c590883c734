package io.swit.functions.setting

import android.view.View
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
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After an e-mail sign-in, Me tab > settings > sign-in history lists the served session; its sign-out-all, for a
 * user without a password, explains why and its "change setting" opens the feedback page.
 */
@RunWith(RobolectricTestRunner::class)
class SignInHistoryTest {
    private val server = LocalServer { path, query ->
        if (path.endsWith("/workspace/list/v2")) return@LocalServer ONE_WORKSPACE
        val data = when {
            // One session; the page after it (asked for from its seq) is empty.
            path == "/v5/user.login.history" && "seq=" in query -> """{"login_history":[]}"""
            path == "/v5/user.login.history" -> """{"login_history":[{"login_dt":"2026-12-01T09:30:00Z","os":"Android 14","ip":"10.0.0.7","locale":"en","seq":"s1"}]}"""
            path == "/v3/user" -> """{"user_id":"u1","user_name":"Kim","passwd_yn":"N"}"""
            else -> null
        }
        data?.let { """{"code":200,"version":1,"data":$it}""" }
    }
    private val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun setUp() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    /** E-mail sign-in, then Me tab > settings > sign-in history; its list, laid out. */
    private fun signInHistory(): Pair<SettingsActivity, RecyclerView> {
        val settings = SignedInApp.appSettings()
        settings.tap(R.id.labelView)
        val list = settings.fragments().filterIsInstance<ManageSignInFragment>().single().requireView().findViewById<RecyclerView>(R.id.signInHistoryListView)
        list.layOut()
        return settings to list
    }

    @Test
    fun historyListsTheServedSessionAndSignOutAllWithoutPasswordLeadsToFeedback() {
        val (settings, list) = signInHistory()
        // The sign-out-all row, the separator, then the session.
        assertEquals(3, list.childCount)
        val texts = list.getChildAt(2).texts()
        assertEquals(texts.toString(), true, "Android 14" in texts && "10.0.0.7" in texts)
        list.getChildAt(0).findViewById<View>(R.id.switch_item_swit_button).performClick()
        idle()
        tapDialogText(settings.getString(R.string.change_setting))
        assertEquals(1, settings.fragments().filterIsInstance<FeedbackFragment>().size)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
