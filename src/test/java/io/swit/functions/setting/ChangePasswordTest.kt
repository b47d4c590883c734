package io.swit.functions.setting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/** Settings > password: the current password is checked, a new one typed twice and sent to the server. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val changed = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            val body = URLDecoder.decode(ex.requestBody.readBytes().decodeToString(), "UTF-8")
            // The password check passes for the current password only; any other answers 502.
            val (code, json) = when (ex.requestURI.path) {
                "/v1/user/validate/user" ->
                    if (body == "user_passwd=current-pass1") 200 to """{"code":200,"data":null}"""
                    else 400 to """{"code":502,"message":"wrong password"}"""
                "/v5/user.password.change" -> { changed.add(body); 200 to """{"code":200,"data":null}""" }
                "/v5/user.password.sendPasswordSetupEmail" -> { changed.add(ex.requestURI.path); 200 to """{"code":200,"data":null}""" }
                else -> 200 to """{"code":200,"version":5,"data":null}"""
            }
            val bytes = json.toByteArray()
            ex.sendResponseHeaders(code, bytes.size.toLong())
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

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun openSettings(passwordRow: Int): SettingsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
            .putExtra("data", bundleOf("viewFlowType" to 2, "start_destination" to R.id.appSettingsFragment))
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        idle()
        // Where app settings' password row goes (AppSettingsPasswordAction: a user with or without a password).
        activity.navController!!.navigate(passwordRow)
        idle()
        return activity
    }

    private inline fun <reified T : Fragment> SettingsActivity.shown(): T =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filterIsInstance<T>().single()

    @Test
    fun newPasswordIsCheckedConfirmedAndSentWithTheCurrentOne() {
        val activity = openSettings(2131364341)
        val uncaught = AtomicReference<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.compareAndSet(null, e); e.printStackTrace() }
        activity.shown<InputPasswordForSetNewFragment>().requireView().apply {
            findViewById<TextView>(R.id.nameInput).text = "current-pass1"
            findViewById<View>(R.id.buttonSettingView).performClick()
        }
        idle()
        // The current password passed: the new-password screen, where typing tints the condition icons.
        activity.shown<SetNewPasswordFragment>().requireView().apply {
            findViewById<TextView>(R.id.nameInput).text = "new-password1"
            findViewById<View>(R.id.buttonSettingView).performClick()
        }
        idle()
        // The server does not take it for the current password (502): it is to be confirmed.
        val confirm = activity.shown<ConfirmNewPasswordFragment>()
        assertEquals("new-password1", ConfirmNewPasswordFragment.getPasswordViewModel(confirm).newPassword)
        confirm.requireView().apply {
            findViewById<TextView>(R.id.nameInput).text = "new-password1"
            findViewById<View>(R.id.formScrollSubmitButton).performClick()
        }
        idle()
        val label = activity.getString(R.string.new_password)
        ShadowDialog.getShownDialogs().last { d -> d.isShowing && d.window!!.decorView.all().any { (it as? TextView)?.text?.toString() == label } }
            .window!!.decorView.all().first { (it as? TextView)?.text?.toString() == label }.performClick()
        val body = changed.poll(20, TimeUnit.SECONDS)!!
        assertEquals("current_password=current-pass1&new_password=new-password1", body)
        idle()
        // Done: the settings screen closes.
        assertTrue(activity.isFinishing)
        assertNull(uncaught.get())
    }

    @Test
    fun aWrongCurrentPasswordIsShownOnItsField() {
        val activity = openSettings(2131364341)
        val form = activity.shown<InputPasswordForSetNewFragment>().requireView()
        form.findViewById<TextView>(R.id.nameInput).text = "not-my-password"
        form.findViewById<View>(R.id.buttonSettingView).performClick()
        idle()
        // The server's 502 is shown under the field (its helper text), and the screen stays.
        val error = activity.getString(2132017729)
        assertTrue(form.findViewById<View>(R.id.valueInput).all().any { (it as? TextView)?.text?.toString() == error })
        assertTrue(activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.none { it is SetNewPasswordFragment })
    }

    @Test
    fun aUserWithoutPasswordIsSentTheSetupEmail() {
        // The token names the user's email, which the confirmation shows.
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("""{"cmp_id":"c1","user_id":"u1","user_email":"ann@example.com"}""".toByteArray())
        AccessToken(accessToken = "h.$payload.s", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val activity = openSettings(2131364346)
        activity.shown<RequestEmailForCreatePasswordFragment>().requireView().findViewById<View>(R.id.switButton).performClick()
        idle()
        assertEquals("/v5/user.password.sendPasswordSetupEmail", changed.poll(20, TimeUnit.SECONDS))
        idle()
        val message = activity.getString(R.string.assignee_email_text, "ann@example.com")
        assertTrue(ShadowDialog.getShownDialogs().any { d -> d.isShowing && d.window!!.decorView.all().any { (it as? TextView)?.text?.toString() == message } })
    }
}
