package io.swit.functions.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.StandInWithSocket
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
import server.s

/**
 * After an e-mail sign-in against the server stand-in, Me tab > settings > sign-in history lists the user's stored
 * sign-ins, newest first; its sign-out-all, for a user without a password, explains why and its "change setting" opens the feedback page.
 */
@RunWith(RobolectricTestRunner::class)
class SignInHistoryTest {
    private val standIn = StandInWithSocket(socket = false)
    // A user without a password of their own (passwd_yn "N"), with two stored sign-ins.
    private val user = standIn.server.store.getValue("users").first().apply { addProperty("passwd_yn", "N") }

    private val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun setUp() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
    }

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** E-mail sign-in, then Me tab > settings > sign-in history; its list, laid out. */
    private fun signInHistory(): Pair<SettingsActivity, RecyclerView> {
        val settings = SignedInApp.appSettings(user.s("email"), user.s("password"))
        settings.tap(R.id.labelView)
        val list = settings.fragments().filterIsInstance<ManageSignInFragment>().single().requireView().findViewById<RecyclerView>(R.id.signInHistoryListView)
        list.layOut()
        return settings to list
    }

    @Test
    fun historyListsTheServedSessionAndSignOutAllWithoutPasswordLeadsToFeedback() {
        val (settings, list) = signInHistory()
        // The sign-out-all row, the separator, then the two sessions.
        assertEquals(4, list.childCount)
        val texts = list.getChildAt(2).texts()
        assertEquals(texts.toString(), true, "Android 14" in texts && "10.0.0.7" in texts)
        list.getChildAt(0).findViewById<View>(R.id.switch_item_swit_button).performClick()
        idle()
        tapDialogText(settings.getString(R.string.change_setting))
        assertEquals(1, settings.fragments().filterIsInstance<FeedbackFragment>().size)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
