package io.swit.functions.approval

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress

/**
 * A template picked in the template list opens in the approval editor (action_approval_request_detail);
 * a template body the editor cannot show is refused with the format dialog, whose OK goes back to the list.
 */
@RunWith(RobolectricTestRunner::class)
class CreateApprovalFormatCheckTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        server.createContext("/api/v5/approval.category.info") { ex ->
            val bytes = """{"code":200,"version":5,"data":{"approval_category_id":"tpl-fmt-1","body_blockskit":"not a block kit body"}}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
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

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun View.buttons(): List<MaterialButton> = when (this) {
        is MaterialButton -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).buttons() }
        else -> emptyList()
    }

    private fun idle() { for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    @Test
    fun aTemplateWithABodyTheEditorCannotShowIsRefusedAndLeft() {
        val data = bundleOf("start_destination" to R.id.approvalTemplateFragment)
        val intent = Intent(RuntimeEnvironment.getApplication(), ApprovalActivity::class.java).putExtra("data", data)
        val controller = Robolectric.buildActivity(ApprovalActivity::class.java, intent).setup()
        idle()
        val activity = controller.get()
        fun shown() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        // As a template row's click does
        val templates = shown().filterIsInstance<ApprovalSelectTemplateFragment>().first()
        val nav = NavHostFragment.findNavController(templates)
        nav.navigate(R.id.action_approval_request_detail, bundleOf("approvalTemplateId" to "tpl-fmt-1", "isHideToolbar" to true))
        idle()
        assertTrue(shown().any { it is CreateApprovalFragment })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val ok = activity.getString(R.string.menu_common_ok)
        dialog.window!!.decorView.buttons().first { it.text == ok }.performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Back on the template list, the editor closed.
        assertEquals(R.id.approvalTemplateFragment, nav.currentDestination?.id)
        assertFalse(shown().any { it is CreateApprovalFragment })
        controller.pause().stop().destroy()
    }
}
