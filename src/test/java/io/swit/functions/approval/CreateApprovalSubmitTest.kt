package io.swit.functions.approval

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.ViewFlowEntity
import io.swit.testing.pollIdling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A new approval from the approvals screen: the create button, a template picked in the template list, a title typed, submitted. */
@RunWith(RobolectricTestRunner::class)
class CreateApprovalSubmitTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sent = LinkedBlockingQueue<String>()
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            val data = when (ex.requestURI.path) {
                "/api/v5/approval.category.list" -> """[{"approval_category_id":"tpl1","approval_category_name":"Trip form"}]"""
                "/api/v5/approval.category.info" -> """{"approval_category_id":"tpl1","approval_category_name":"Trip form","title":"Trip",
                    "body_blockskit":"{\"blocks\":[]}","step_approvers":[{"approvers":["u2"],"step":1,"step_condition":1}]}"""
                "/api/v5/approval.invalid.check" -> """{"step_approvers":[],"referrer_teams":[],"referrers":[],"submission_team":"","my_teams":[]}"""
                "/api/v5/approval.request" -> { sent.add(ex.requestBody.readBytes().decodeToString()); """{"approval_id":"n1"}""" }
                else -> "null"
            }
            val bytes = """{"code":200,"version":5,"data":$data}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val company = Company(keyID = "k1", cmpID = "c1", userID = "u1").apply { saveSharedPref() }
        kotlin.concurrent.thread {
            db().clearAllTables()
            db().companyDao().insert(company)
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun aNewApprovalFromATemplateIsSubmittedAndTheFormCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ApprovalActivity::class.java).putExtra("data", bundleOf())
        val controller = Robolectric.buildActivity(ApprovalActivity::class.java, intent).setup()
        idle()
        fun shown() = controller.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        shown().filterIsInstance<ApprovalFragment>().first().requireView().findViewById<View>(R.id.fabNewApproval).performClick()
        idle()
        val form = shown().filterIsInstance<CreateApprovalFragment>().single()
        form.requireView().findViewById<View>(R.id.vCreateApprovalTemplateLay).performClick()
        idle()
        val rows = shown().filterIsInstance<ApprovalSelectTemplateFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvTemplateList)
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        rows.measure(spec, spec); rows.layout(0, 0, 1080, 1080)
        // Rows: the current one (none), the header, then the stored templates.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        // The template fills the form (its body and approver); the user types the title.
        form.requireView().findViewById<TextView>(R.id.tvCreateApprovalTitle).text = "Trip to Seoul"
        idle()
        val submit = form.requireView().findViewById<View>(R.id.submitBtn)
        assertTrue(submit.isEnabled)
        submit.performClick()
        val body = sent.pollIdling()!!
        assertTrue(body, body.contains(""""approval_category_id":"tpl1"""") && body.contains(""""title":"Trip to Seoul"""") &&
            body.contains(""""approvers":[{"approvers":["u2"],"step":1,"step_condition":1}]"""))
        idle()
        // Submitted: the form closes, back on the approvals screen on its submissions tab.
        assertFalse(shown().any { it is CreateApprovalFragment })
        val home = shown().filterIsInstance<ApprovalFragment>().single()
        assertEquals(1, home.requireView().findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
        controller.pause().stop().destroy()
    }
}
