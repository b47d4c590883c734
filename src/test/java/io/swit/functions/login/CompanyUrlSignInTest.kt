/*
 * Checks that a company URL typed on the login screen is looked up on a local HTTP server on a
 * free loopback port, and that the answer decides the next screen. The URL can lead to the page's
 * error alert, the password form or the organization list that opens the SSO page. The server
 * handler records each request URI in a shared queue, and lookUp takes exactly one entry from it
 * per lookup. setUp points the app's server URL at the server before the activity is built.
 * tearDown stops the server, restores the URL and stops Koin.
 */
package io.swit.functions.login

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.utils.signInUrl
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.functions.login.premium.CompanyUrlFragment
import io.swit.functions.login.premium.OrganizationListFragment
import io.swit.functions.login.premium.SignPremiumFragment
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

/** The company URL sign-in: the typed URL is looked up and the company's sign-in opens by its login type. */
@RunWith(RobolectricTestRunner::class)
class CompanyUrlSignInTest {
    /**
     * Port 0 lets the system pick a free port, and backlog 0 takes the default; the real port is
     * read from server.address once the server has started.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The handler runs on the server's own thread, so the blocking queue passes request URIs
     * safely to the test thread.
     */
    private val sent = LinkedBlockingQueue<String>()
    private lateinit var activity: LoginActivity

    @Before
    fun setUp() {
        // The company key is the query text after its first "="; for example "group_domain=acme"
        // gives "acme", which picks the password company's fields.
        server.createContext("/") { ex ->
            sent.add(ex.requestURI.toString())
            // "acme" signs in with a password (login type 1), "ssoco" through SSO; other URLs are unknown (602).
            val company = mapOf("acme" to """"cmp_id":"c1","cmp_name":"Acme","login_type":1""",
                "ssoco" to """"cmp_id":"c2","cmp_name":"Sso Co","login_type":2""")[ex.requestURI.query.substringAfter("=")]
            // A known key's fields are spliced into the company object, with group_domain set to
            // the typed key so later screens can reuse it.
            val (code, json) = if (company == null) 400 to """{"code":602,"message":"not found"}"""
                else 200 to """{"code":200,"version":1,"data":{"workspace":{},"company":{$company,"group_domain":"${ex.requestURI.query.substringAfter("=")}"}}}"""
            val bytes = json.toByteArray()
            // The length must be given before the body is written, and it is counted in bytes, not
            // characters.
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        // Must be set before the activity is built so the lookup goes to this server.
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        // The login screen opened at the company URL page (LoginActivity's "destination").
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra("data", bundleOf("destination" to R.id.nav_id_fragment_company_url))
        activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        idle()
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Restores the server URL from the swit.server.url system property so later tests reach
        // their own server.
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        // Clears the global Koin context so the next test's application can start it again.
        GlobalContext.stopKoin()
    }

    /**
     * single() fails if no fragment of type T, or more than one, is attached; requireView() fails
     * if the fragment has no view.
     */
    private inline fun <reified T : Fragment> shown(): View = activity.fragments().filterIsInstance<T>().single().requireView()

    private fun lookUp(url: String) {
        shown<CompanyUrlFragment>().findViewById<TextView>(R.id.subDomainEdt).text = url
        idle()
        shown<CompanyUrlFragment>().findViewById<View>(R.id.nextBtn).performClick()
        idle()
        // poll() does not wait, so the request must already have been recorded after idle();
        // taking it here leaves the queue empty for the next lookup.
        assertEquals("/v3/company/domain?group_domain=$url", sent.poll())
    }

    @Test
    fun passwordCompanyOpensItsSignInFormWhichWaitsOnRecaptcha() {
        // "nowhere" has no entry in the server's map, so the server answers 400.
        lookUp("nowhere")
        // An unknown URL: the page's own alert.
        assertTrue(activity.getString(R.string.err_ws_url) in ShadowDialog.getLatestDialog().window!!.decorView.texts())
        lookUp("acme")
        val form = shown<SignPremiumFragment>()
        // "Acme" comes from cmp_name in the server's answer, formatted into the form's
        // description.
        assertEquals(activity.getString(R.string.pr_signin_email_desc, "Acme"), form.findViewById<TextView>(R.id.signInDesc).text.toString())
        form.findViewById<TextView>(R.id.emailEdt).text = "kim@acme.example"
        form.findViewById<TextView>(R.id.pwdEdt).text = "right-pass1"
        idle()
        assertTrue(form.findViewById<View>(R.id.signinBtn).isEnabled)
        form.findViewById<View>(R.id.signinBtn).performClick()
        idle()
        // Sign-in waits on reCAPTCHA, which the stand-in never grants: nothing goes to the server.
        assertTrue(sent.isEmpty())
    }

    @Test
    fun ssoCompanyOpensTheOrganizationListWhoseRowOpensTheSsoSignIn() {
        lookUp("ssoco")
        val list = shown<OrganizationListFragment>().findViewById<RecyclerView>(R.id.listCompany)
        // The e-mail row (none typed on this path), then the company.
        assertEquals(2, list.childCount)
        assertTrue("Sso Co" in list.getChildAt(1).texts())
        list.getChildAt(1).performClick()
        idle()
        // The company's SSO sign-in page opens in the login web view.
        val page = shown<WebViewForLoginFragment>().findViewById<WebView>(R.id.web_view)
        // The expected URL is built from "ssoco", the group_domain the server echoed back, and the
        // app's language key.
        assertEquals(signInUrl("ssoco", activity.getString(R.string.key_lang)), shadowOf(page).lastLoadedUrl)
    }
}
