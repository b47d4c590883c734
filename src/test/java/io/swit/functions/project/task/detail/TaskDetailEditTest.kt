package io.swit.functions.project.task.detail

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

/** Editing a task from its detail: a tap on the title opens its edit page, whose done button updates the task. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailEditTest {
    /**
     * Volatile, so a title written by the server's handler is seen by later handler calls that may
     * run on another thread.
     */
    @Volatile private var title = "Fix the door"
    /**
     * Decodes the form body and takes log_title up to the next &; the !! makes the handler throw
     * if the field is missing.
     */
    private val server = LocalServer { path, body ->
        if (path.startsWith("/api/v5/task.update")) title = Regex("log_title=([^&]*)").find(URLDecoder.decode(body, "UTF-8"))!!.groupValues[1]
        // task.info gets the task object as data; every other path gets it wrapped under a task
        // key.
        val task = """{"log_id":"t1","log_title":"$title","prj_id":"p1","ws_id":"w1"}"""
        """{"code":200,"version":5,"data":${if (path.contains("task.info")) task else """{"task":$task}"""}}"""
    }

    @After fun tearDown() = SignedInApp.stop(server)

    @Test
    fun titleEditPageUpdatesTheTask() {
        val activity = SignedInApp.taskDetail()
        activity.findViewById<TextView>(R.id.titleView).performClick()
        idle()
        activity.findViewById<EditText>(R.id.req_name).setText("Fix the hinge")
        // The done button is the btnGhost view inside the menu item's action view, not the menu
        // item itself.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_done).actionView!!.findViewById<View>(R.id.btnGhost).performClick()
        idle()
        val update = server.requests.first { it.startsWith("/api/v5/task.update") }
        assertTrue(update, update.contains("log_id=t1") && update.contains("log_title=Fix the hinge"))
        assertEquals("Fix the hinge", activity.findViewById<TextView>(R.id.titleView).text.toString())
    }
}
