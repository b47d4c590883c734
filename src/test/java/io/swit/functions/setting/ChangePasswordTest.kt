package io.swit.functions.setting

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.SignedInApp.tap
import io.swit.testing.all
import io.swit.testing.pollIdling
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.net.URLDecoder

/** After an e-mail sign-in, settings > password: the current password is checked, a new one typed twice and sent. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    // Whether the served user has a password; the token (a JWT, as the server issues it) names the user's email.
    private var hasPassword = "Y"
    private val jwt = "h." + java.util.Base64.getUrlEncoder().withoutPadding()
        .encodeToString("""{"cmp_id":"c1","user_id":"u1","user_email":"ann@example.com"}""".toByteArray()) + ".s"
    // The server tells a wrong password by an HTTP 400 (LocalServer answers 200 only).
    private val requests = java.util.concurrent.LinkedBlockingQueue<String>()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.path
            val body = URLDecoder.decode(ex.requestBody.readBytes().decodeToString(), "UTF-8")
            requests.add("$path?$body")
            val data = when {
                path.endsWith("auth.user.createToken") -> """{"access_token":"$jwt","refresh_token":"rt","user_id":"u1","cmp_id":"c1"}"""
                path.endsWith("/company/info") -> """{"cmp_id":"c1","cmp_name":"Acme"}"""
                path.endsWith("/workspace/list/v2") -> """{"total_count":1,"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"One"}]}"""
                path == "/v3/company/user" -> """{"user":{"user_id":"u1","user_name":"Ann","passwd_yn":"$hasPassword"}}"""
                else -> "null"
            }
            // The password check passes for the current password only; any other answers 502.
            val (status, json) = if (path == "/v1/user/validate/user" && body != "user_passwd=current-pass1") 400 to """{"code":502,"message":"wrong password"}"""
            else 200 to """{"code":200,"version":1,"data":$data}"""
            val bytes = json.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${address.port}"
    }
    private val server = AutoCloseable { http.stop(0); ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url") }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private inline fun <reified T : Fragment> SettingsActivity.shown(): T = fragments().filterIsInstance<T>().single()

    /** App settings' password row (a user with a password: change it; without: set one up by e-mail). */
    private fun passwordPage(): SettingsActivity = SignedInApp.appSettings().apply { tap(R.id.detailPanelCountView) }

    private fun sent(path: String) = generateSequence { requests.pollIdling() }.first { it.startsWith("$path?") }

    @Test
    fun newPasswordIsCheckedConfirmedAndSentWithTheCurrentOne() {
        val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        val activity = passwordPage()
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
        requests.clear()
        ShadowDialog.getShownDialogs().last { d -> d.isShowing && d.window!!.decorView.all().any { (it as? TextView)?.text?.toString() == label } }
            .window!!.decorView.all().first { (it as? TextView)?.text?.toString() == label }.performClick()
        assertEquals("/v5/user.password.change?current_password=current-pass1&new_password=new-password1", sent("/v5/user.password.change"))
        idle()
        // Done: the settings screen closes.
        assertTrue(activity.isFinishing)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun aWrongCurrentPasswordIsShownOnItsField() {
        val activity = passwordPage()
        val form = activity.shown<InputPasswordForSetNewFragment>().requireView()
        form.findViewById<TextView>(R.id.nameInput).text = "not-my-password"
        form.findViewById<View>(R.id.buttonSettingView).performClick()
        idle()
        // The server's 502 is shown under the field (its helper text), and the screen stays.
        val error = activity.getString(2132017729)
        assertTrue(form.findViewById<View>(R.id.valueInput).all().any { (it as? TextView)?.text?.toString() == error })
        assertTrue(activity.fragments().none { it is SetNewPasswordFragment })
    }

    @Test
    fun aUserWithoutPasswordIsSentTheSetupEmail() {
        hasPassword = "N"
        val activity = passwordPage()
        activity.shown<RequestEmailForCreatePasswordFragment>().requireView().findViewById<View>(R.id.switButton).performClick()
        sent("/v5/user.password.sendPasswordSetupEmail")
        idle()
        val message = activity.getString(R.string.assignee_email_text, "ann@example.com")
        assertTrue(ShadowDialog.getShownDialogs().any { d -> d.isShowing && d.window!!.decorView.all().any { (it as? TextView)?.text?.toString() == message } })
    }
}
