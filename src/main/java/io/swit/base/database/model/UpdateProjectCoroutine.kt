/*
 * Applies one project JSON payload to the local database. It parses the payload into a Project and
 * copies its unread count onto the workspace badge. It then patches the stored project, or inserts
 * the parsed one if none is stored. Only properties whose keys appear in the payload are
 * overwritten, so stored values survive partial payloads.
 */
package io.swit.base.database.model

import app.database.converter.TypeTokens
import org.json.JSONObject
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.jvmErasure

internal class UpdateProjectCoroutine(private val data: JSONObject, private val repo: ProjectRepo) {
  suspend operator fun invoke() {
    // JSON keys and the project properties they update on a stored project
    val masterTableUpdateField = mapOf(
      "prj_id" to Project::prjID,
      "prj_acc" to Project::prjAcc,
      "prj_desc" to Project::prjDesc,
      "prj_name" to Project::prjName,
      "prj_type" to Project::prjType,
      "fld_id" to Project::fldID,
      "favorite_yn" to Project::isFavorite,
      "is_arch_yn" to Project::isArchive,
      "unread_count" to Project::unread,
      "ws_id" to Project::wsID,
      "noti_type_mobile" to Project::notiTypeByMobile,
      "noti_type" to Project::notiType,
      "members" to Project::members,
      "mgr_user_id" to Project::mgrUserId,
      "mgr_user_name" to Project::mgrUserName,
      "link_ch_id" to Project::linkChId,
      "role" to Project::role,
      "is_join_yn" to Project::isJoin,
      "created" to Project::created
    )
    // Keys absent from the payload get Project defaults here; the data.has check below keeps those
    // defaults off an existing row.
    val project: Project = TypeTokens.baseRepo.fromJson(data.toString(), TypeTokens.projectType)
    if (project.wsID.isNotEmpty()) {
      val workspaceDao = repo.switAppDataBase.workspaceDao()
      workspaceDao.getWorkspaceFromWsID(project.wsID)?.also {
        // A null unread count sets the badge to 0.
        it.badgeCount.projectCnt = project.unread ?: 0
        workspaceDao.update(it)
      }
    }
    repo.switAppDataBase.projectDao().also { dao ->
      dao.getProject(project.prjID)?.also {
        masterTableUpdateField.forEach { (key, field) ->
          if (data.has(key)) {
            // The erased declared type means a nullable String property still takes the String
            // branch.
            val cls = field.returnType.jvmErasure
            field.isAccessible = true
            when {
              cls.isSubclassOf(String::class) -> {
                // Null strings and booleans are stored as "" and false rather than null.
                field.setter.call(it, field.get(project) ?: "")
              }
              cls.isSubclassOf(Boolean::class) -> {
                field.setter.call(it, field.get(project) ?: false)
              }
              // A null members value becomes an empty list only when the declared type is a List.
              key == "members" -> {
                if(cls.isSubclassOf(List::class)){
                  field.setter.call(it, field.get(project) ?: listOf<String>())
                }else{
                  field.setter.call(it,field.get(project))
                }
              }
              else -> {
                field.setter.call(it, field.get(project))
              }
            }
          }
        }
        dao.update(it)
      } ?: run {
        dao.insert(project)
      }
    }
  }
}
