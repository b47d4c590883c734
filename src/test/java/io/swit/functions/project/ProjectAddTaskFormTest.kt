package io.swit.functions.project

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.TaskColumn
import io.swit.viewmodels.AccountUserViewModel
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Adding a task from a column of a project's task list: ProjectContainFragment's add-task form (ContainDialogInitializer). */
@RunWith(RobolectricTestRunner::class)
class ProjectAddTaskFormTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            seen.add(ex.requestMethod + " " + ex.requestURI.path + " " + ex.requestBody.readBytes().decodeToString())
            val bytes = """{"code":200,"version":5,"data":{}}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    private fun openProject(): ProjectContainFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProjectContainFragment().apply { arguments = bundleOf("wsID" to "ws-atf1", "prjID" to "prj-atf1", "viewFlowType" to 3) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    @Test
    fun userColumnFormPreassignsItsUserAndSendsTheTask() {
        AccountUserViewModel.userHashMap["u-atf1"] = SimpleAccountUser("u-atf1", userName = "Ann")
        val fragment = openProject()

        fragment.showAddTaskSheet(TaskColumn(colID = "u-atf1", type = "assign"), null, "")
        idle()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(dialog.isShowing)
        // A user's column labels the form "assign task" and preselects that user.
        assertEquals(fragment.getString(R.string.swit_assign_task), dialog.findViewById<TextView>(R.id.itemEditorLabelText)!!.text.toString())
        assertEquals("Ann", dialog.findViewById<TextView>(R.id.editInputTitleText)!!.text.toString())
        val confirm = dialog.findViewById<View>(R.id.editInputActionButton)!!
        dialog.findViewById<EditText>(R.id.editInputInputText)!!.setText("   ")
        assertFalse(confirm.isEnabled)
        dialog.findViewById<EditText>(R.id.editInputInputText)!!.setText("Write spec")
        assertTrue(confirm.isEnabled)

        confirm.performClick()
        idle()
        val sent = seen.poll(20, TimeUnit.SECONDS)!!
        assertTrue(sent, sent.startsWith("POST /api/v5/task.create ") && sent.contains("\"titles\":\"Write spec\"") && sent.contains("\"assignees\":[\"u-atf1\"]"))
        // Closing the form clears the picked assignees for the next one.
        assertFalse(dialog.isShowing)
        assertEquals(emptyList<Any>(), fragment.taskViewModel.selectedAssigneesObserver.value)
    }

    @Test
    fun templateColumnSheetSendsTheTemplateWithoutTheColumnAsAssignee() {
        val fragment = openProject()
        fragment.addTemplateTask("tpl-col-atf2")
        idle()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        dialog.findViewById<EditText>(R.id.editInputInputText)!!.setText("Weekly report")
        dialog.findViewById<View>(R.id.editInputActionButton)!!.performClick()
        val sent = seen.poll(20, TimeUnit.SECONDS)!!
        // The list createTemplateTask sends is the template's assignees, not its column.
        assertTrue(sent, sent.startsWith("POST /api/v5/task.template.create ") && sent.contains("\"title\":\"Weekly report\"") && !sent.contains("tpl-col-atf2"))
    }
}
