package io.swit.functions.channel.shareextfile

import android.content.Intent
import android.widget.EditText
import android.widget.ImageButton
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.joinedChannel
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Text shared into the app by another app (ACTION_SEND) after sign-in: the share screen shows it and sends it to a channel. */
@RunWith(RobolectricTestRunner::class)
class ShareInTest {
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("channel.joinList") -> joinedChannel("pub")
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun sharedTextIsShownAndSent() {
        SignedInApp.signIn()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see this")
            .setPackage(RuntimeEnvironment.getApplication().packageName)
            .setClassName(RuntimeEnvironment.getApplication(), ShareExternalFileActivity::class.java.name)
        val screen = Robolectric.buildActivity(ShareExternalFileActivity::class.java, send).setup().get().also { idle() }
        val share = screen.fragments().filterIsInstance<ShareExternalFileFragment>().single().requireView()
        assertEquals("see this", share.findViewById<EditText>(R.id.contentEdt).text.toString())
        share.findViewById<ImageButton>(R.id.writeBtn).performClick()
        idle()
        // Sent to the workspace's first joined channel, which the screen picks itself.
        assertTrue(server.requests.toString(), server.requests.any { "message.create?" in it && "\"ch_id\":\"ch1\"" in it && "see this" in it })
    }
}
