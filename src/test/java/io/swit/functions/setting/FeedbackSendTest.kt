package io.swit.functions.setting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/** Settings > feedback > contact: the subject screen sends the feedback to the server and confirms it. */
@RunWith(RobolectricTestRunner::class)
class FeedbackSendTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sent = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            val body = if (ex.requestURI.path == "/v3/support/feedback") {
                sent.add(ex.requestBody.readBytes().decodeToString())
                """{"code":200,"version":5,"data":{"fb_id":"fb1"}}"""
            } else {
                """{"code":200,"version":5,"data":null}"""
            }
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            AppDatabase.getInstance().clearAllTables()
            listOf(2, 3, 4, 5).forEach { AppDatabase.getInstance().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 15) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun pickedSubjectGoesOutAsItsCodeAndTheScreenConfirms() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
            .putExtra("data", bundleOf("viewFlowType" to 2))
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // The app's crash handler ends the process; keep what a background thread throws instead.
        val uncaught = AtomicReference<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.compareAndSet(null, e); e.printStackTrace() }
        idle()
        activity.navController!!.navigate(R.id.feedback)
        idle()
        fun shown() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        shown().filterIsInstance<FeedbackFragment>().single().requireView().findViewById<android.view.View>(R.id.contactTv).performClick()
        idle()
        val screen = shown().filterIsInstance<SelectFeedSubjectFragment>().single()
        val view = screen.requireView()
        // A new feedback starts on the first subject.
        assertTrue(view.findViewById<RadioButton>(R.id.request_feed_button_feedback).isChecked)
        view.findViewById<RadioButton>(R.id.request_feed_button_inquiry).isChecked = true
        view.findViewById<Button>(R.id.request_feed_button).performClick()
        idle()
        // The inquiry subject is the question code; picking it in the opened sheet sends the feedback.
        assertEquals("question", screen.data.subject)
        view.findViewById<RadioButton>(R.id.request_feed_button_inquiry).performClick()
        val body = sent.poll(20, TimeUnit.SECONDS)!!
        assertTrue(body, body.contains("\"subject_code\":\"FB02\"") && body.contains("\"score\":2"))
        idle()
        // No photos: the result dialog comes up at once.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        // Confirming it leaves the subject screen for the feedback screen it came from.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        val ok = screen.getString(R.string.share_external_file_fragment_positive)
        dialog.window!!.decorView.all().first { (it as? TextView)?.text?.toString() == ok }.performClick()
        idle()
        assertTrue(shown().none { it is SelectFeedSubjectFragment } && shown().any { it is FeedbackFragment })
        assertNull(uncaught.get())
    }
}
