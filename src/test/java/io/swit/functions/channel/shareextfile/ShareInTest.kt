/*
 * Checks text shared into the app end to end: after a sign-in, a share screen is built from an
 * ACTION_SEND intent, a channel is picked in its bottom-sheet picker, and the send is checked in
 * the requests the local server recorded. The server serves one workspace with two joined
 * channels. The test signs in before it builds the share screen. The same server is stopped with
 * the signed-in app after each test.
 */
package io.swit.functions.channel.shareextfile

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.ImageButton
import io.swit.R
import io.swit.functions.channel.options.SelectLocationBottomSheetDialog
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.texts
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Text shared into the app by another app (ACTION_SEND) after sign-in: the share screen shows it and sends it to the channel picked in its picker. */
@RunWith(RobolectricTestRunner::class)
class ShareInTest {
    /**
     * Only two paths get an answer: the workspace list and a joined-channel list holding ch1
     * "general" and ch2 "news", both in one folder.
     */
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("channel.joinList") -> """{"code":200,"version":1,"data":{"channels":[""" +
                """{"ch_id":"ch1","ws_id":"w1","ch_name":"general","ch_type":"dfl","is_join_yn":"Y"},""" +
                """{"ch_id":"ch2","ws_id":"w1","ch_name":"news","ch_type":"pub","is_join_yn":"Y"}],""" +
                """"folders":[{"fld_id":"na","type":"none","channels":["ch1","ch2"]}],"favorite":[],"direct":[]}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun sharedTextIsShownAndSent() {
        SignedInApp.signIn()
        // An explicit intent to the share activity, so the text "see this" arrives as EXTRA_TEXT
        // of a plain-text share.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see this")
            .setPackage(RuntimeEnvironment.getApplication().packageName)
            .setClassName(RuntimeEnvironment.getApplication(), ShareExternalFileActivity::class.java.name)
        // Robolectric's setup drives the screen through create, start and resume before its
        // fragment is looked up.
        val screen = Robolectric.buildActivity(ShareExternalFileActivity::class.java, send).setup().get().also { idle() }
        val share = screen.fragments().filterIsInstance<ShareExternalFileFragment>().single().requireView()
        assertEquals("see this", share.findViewById<EditText>(R.id.contentEdt).text.toString())
        // The channel field opens the picker of the workspace's channels; "news" is checked and confirmed.
        share.findViewById<View>(R.id.chooseChannelsLay).performClick()
        idle()
        val picker = screen.fragments().filterIsInstance<SelectLocationBottomSheetDialog.SelectChannelsDialog>().single().requireView()
        // The picker's list is laid out first, since a RecyclerView has no child rows to search
        // until layout.
        val list = picker.findViewById<RecyclerView>(R.id.message_list).apply { layOut() }
        (0 until list.childCount).map { list.getChildAt(it) }.single { row -> "news" in row.texts() }
            .findViewById<View>(R.id.channelLay).performClick()
        idle()
        picker.findViewById<View>(R.id.primary_button).performClick()
        idle()
        // The field shows the chosen channel's name once the picker is confirmed.
        assertEquals("news", share.findViewById<TextView>(R.id.name_area).text.toString())
        share.findViewById<ImageButton>(R.id.writeBtn).performClick()
        idle()
        // "news" is ch2 in the served list, so the create request must carry that id along with
        // the shared text.
        assertTrue(server.requests.toString(), server.requests.any { "message.create?" in it && "\"ch_id\":\"ch2\"" in it && "see this" in it })
    }
}
