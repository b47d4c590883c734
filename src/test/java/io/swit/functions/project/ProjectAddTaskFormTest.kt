/*
 * Tests of ProjectContainFragment's add-task form, hosted in a bare FragmentActivity against a
 * server that answers every request with an empty data object. Each test opens the form through
 * showAddTaskSheet, for a user or status column, or through addTemplateTask, then types a title
 * and confirms. It then takes the first recorded request from server.requests, waiting up to 20
 * seconds, and checks its path and JSON body. The column's type decides where its id lands: an
 * assign column's id goes into assignees, a status column's into log_status_id, and a template
 * column's id is not sent.
 */
package io.swit.functions.project

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.TaskColumn
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import io.swit.viewmodels.AccountUserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** Adding a task from a column of a project's task list: ProjectContainFragment's add-task form (ContainDialogInitializer). */
@RunWith(RobolectricTestRunner::class)
class ProjectAddTaskFormTest {
    private val server = LocalServer { _, _ -> """{"code":200,"version":5,"data":{}}""" }

    /**
     * Saved before each test so the fragment finds user u1 and company c1 when it loads.
     */
    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private fun openProject(): ProjectContainFragment {
        // A bare activity is enough; commitNow attaches the fragment synchronously, so its view
        // exists before the idle.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProjectContainFragment().apply { arguments = bundleOf("wsID" to "ws-atf1", "prjID" to "prj-atf1", "viewFlowType" to 3) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(10)
        return fragment
    }

    @Test
    fun userColumnFormPreassignsItsUserAndSendsTheTask() {
        // Put in the shared user map before the form is built so the column id "u-atf1" resolves
        // to the name "Ann".
        AccountUserViewModel.userHashMap["u-atf1"] = SimpleAccountUser("u-atf1", userName = "Ann")
        val fragment = openProject()

        // An "assign" column's colID is a user id, which the form preselects as the assignee.
        fragment.showAddTaskSheet(TaskColumn(colID = "u-atf1", type = "assign"), null, "")
        idle(10)
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(dialog.isShowing)
        // A user's column labels the form "assign task" and preselects that user.
        assertEquals(fragment.getString(R.string.swit_assign_task), dialog.findViewById<TextView>(R.id.itemEditorLabelText)!!.text.toString())
        assertEquals("Ann", dialog.findViewById<TextView>(R.id.editInputTitleText)!!.text.toString())
        val confirm = dialog.findViewById<View>(R.id.editInputActionButton)!!
        // A title of only spaces must leave confirm disabled, so blank titles cannot be sent.
        dialog.findViewById<EditText>(R.id.editInputInputText)!!.setText("   ")
        assertFalse(confirm.isEnabled)
        dialog.findViewById<EditText>(R.id.editInputInputText)!!.setText("Write spec")
        assertTrue(confirm.isEnabled)

        confirm.performClick()
        idle(10)
        // poll blocks up to 20 seconds; a null result fails at !! instead of hanging.
        val sent = server.requests.poll(20, TimeUnit.SECONDS)!!
        assertTrue(sent, sent.startsWith("/api/v5/task.create?{") && sent.contains("\"titles\":\"Write spec\"") && sent.contains("\"assignees\":[\"u-atf1\"]"))
        // Closing the form clears the picked assignees for the next one.
        assertFalse(dialog.isShowing)
        // An empty value after the sheet closes means the next form starts with no assignee
        // carried over.
        assertEquals(emptyList<Any>(), fragment.taskViewModel.selectedAssigneesObserver.value)
    }

    @Test
    fun templateColumnSheetSendsTheTemplateWithoutTheColumnAsAssignee() {
        val fragment = openProject()
        // The template column id is passed in; the assertion below checks it is absent from the
        // body.
        fragment.addTemplateTask("tpl-col-atf2")
        idle(10)
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        dialog.findViewById<EditText>(R.id.editInputInputText)!!.setText("Weekly report")
        // No idle here: poll below waits for the request itself.
        dialog.findViewById<View>(R.id.editInputActionButton)!!.performClick()
        val sent = server.requests.poll(20, TimeUnit.SECONDS)!!
        // The list createTemplateTask sends is the template's assignees, not its column.
        assertTrue(sent, sent.startsWith("/api/v5/task.template.create?{") && sent.contains("\"title\":\"Weekly report\"") && !sent.contains("tpl-col-atf2"))
    }

    @Test
    fun statusColumnFormSendsTheTaskWithItsStatus() {
        val fragment = openProject()
        // A "statuses" column's colID is a status id, which the body must carry as log_status_id.
        fragment.showAddTaskSheet(TaskColumn(colID = "st-atf3", type = "statuses"), null, "")
        idle(10)
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        dialog.findViewById<EditText>(R.id.editInputInputText)!!.setText("Review")
        dialog.findViewById<View>(R.id.editInputActionButton)!!.performClick()
        idle(10)
        val sent = server.requests.poll(20, TimeUnit.SECONDS)!!
        assertTrue(sent, sent.startsWith("/api/v5/task.create?{") && sent.contains("\"log_status_id\":\"st-atf3\""))
    }
}
