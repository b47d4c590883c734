package app.socket
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import android.content.Intent
import androidx.core.os.bundleOf
import app.database.converter.TypeTokens
import io.swit.SwitApplication
import io.swit.base.database.model.Project
import io.swit.base.database.model.SwitBaseResult
import io.swit.base.database.model.User
import io.swit.viewmodels.JoinedProjectData
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.json.JSONObject

/**
 * Handles project-related socket events.
 */
class ProjectEventHandler(
    private val viewFlowModel: ViewFlowViewModel,
    private val joinedProjectModel: JoinedProjectViewModel,
    private val projectModel: ProjectViewModel
) : BaseSocketHandler() {

    override fun onEvent(event: String?, json: JSONObject) {
        super.onEvent(event, json)
        val data = if (json.has("data")) {
            json.optJSONObject("data") ?: json.optJSONArray("data")?.optJSONObject(0) ?: JSONObject()
        } else {
            JSONObject()
        }
        when (event) {
            "projectAdd", "projectChange", "projectDelete", "projectJoin", "projectMove", "projectFolderMove", "projectLeave", "projectFolderAdd", "projectFolderChange", "projectFolderDelete" -> {
                // Dispatch runs in two passes: this one refreshes or deletes the joined-project
                // list, the next one updates members and project data, so one event can hit both.
                when(event) {
                    "projectAdd", "projectChange", "projectJoin", "projectMove", "projectFolderMove", "projectLeave", "projectFolderAdd", "projectFolderChange", "projectFolderDelete" -> {
                        // Every listed event except "projectDelete" reloads the joined list, and
                        // only while a project view flow value exists.
                        viewFlowModel.projectViewFlow?.value?.let { viewFlowEntity ->
                            joinedProjectModel.loadRemote(JoinedProjectData(viewFlowEntity), null)
                        }
                    }
                    "projectDelete" -> {
                        // Parsed from the whole message rather than "data"; throws if the result
                        // has no data.
                        val item = SwitBaseResult(json, Project::class.java)
                        joinedProjectModel.deleteProject(item.data!!.prjID)
                    }
                }
                when(event) {
                    "projectJoin" -> {
                        val prjID = data.optString("prj_id")
                        // "members" is read as a JSON string of a string list; a missing key gives
                        // an empty string.
                        val members = TypeTokens.gson.fromJson(data.optString("members"), TypeTokens.stringListType) as MutableList<String>
                        projectModel.insertMember(prjID, members)
                    }
                    "projectDelete", "projectLeave" -> {
                        val prjID = data.optString("prj_id")
                        // Only the first member is removed; with no "members" array an empty ID is
                        // passed on.
                        val memberID = data.optJSONArray("members")?.optString(0) ?: ""
                        // Captured before deleteMember so the comparison uses the project shown at
                        // the time the event arrived.
                        val currentProjectID = viewFlowModel.projectViewFlow.value?.prjID
                        val equalToCurrentProject = prjID == currentProjectID
                        projectModel.deleteMember(prjID, memberID)
                        // Broadcast only when the shown project is affected: any deletion of it,
                        // or the current user leaving it; another member leaving sends nothing.
                        if ((memberID == User.currentUserID && event == "projectLeave" || (event == "projectDelete")) && equalToCurrentProject) {
                            val intent = Intent("LEAVE_AND_DELETE")
                            intent.putExtra("data", bundleOf("type" to "project", "prjID" to prjID))
                            LocalBroadcastManager.getInstance(SwitApplication.appContextHelper.getAppContext()).sendBroadcast(intent)
                        }
                    }
                    "projectChange" -> {
                        projectModel.updateProject(data)
                    }
                }
            }
            "readCount" -> {
                // Both count events parse the full message, not just "data".
                val item = SwitBaseResult(json, Project::class.java)
                joinedProjectModel.updateUnreadCount(item)
            }
            "notiAdd" -> {
                val item = SwitBaseResult(json, Project::class.java)
                joinedProjectModel.updateUnreadCountAdd(item)
            }
            "authChange" -> {
                // Moves local management of the project to "to_user_id"; either value is empty
                // when its key is missing.
                val prjID = data.optString("prj_id")
                val toUserID = data.optString("to_user_id")
                joinedProjectModel.changeLocalProjectManage(prjID, toUserID)
            }
        }
    }
}
