/*
 * Merges one task from a JSON payload into the local task table. The payload is parsed into a
 * Task, and the stored row with the same taskID is looked up. If that row exists, each entry of
 * repo.updateTaskKeys whose key appears in the payload is copied onto it reflectively, and the row
 * is updated; if not, the parsed task is inserted. On both paths a "mytask" project copies
 * taskStatus into statusID, and isFollow is true for "mytask" and otherwise tells whether
 * followers holds the current user.
 */
package io.swit.base.database.model

import app.database.converter.TypeTokens
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.jvm.jvmErasure
import org.json.JSONObject

internal suspend fun taskRepoUpdateTask4(repo: TaskRepo, data: JSONObject) {
	val task: Task = TypeTokens.baseRepo.fromJson(data.toString(), TypeTokens.taskType)
	val taskModel = repo.switAppDataBase.taskDao().getTaskWithTaskIdModel(task.taskID)
	if (taskModel != null) {
		// Copy every field present in the payload; a null value falls back to an empty default of the field's type
		for (property in repo.updateTaskKeys) {
			if (data.has(property.key)) {
				var value = property.value.get(task)
				val type = property.value.returnType
				if (type.jvmErasure.isSubclassOf(String::class) && value == null) {
					value = ""
				} else if (type.jvmErasure.isSubclassOf(Boolean::class) && value == null) {
					value = false
				} else if (property.key == "memberList" && type.jvmErasure.isSubclassOf(List::class) && value == null) {
					value = listOf<String>()
				} else if (property.key != "memberList" && type.jvmErasure.isSubclassOf(List::class) && value == null) {
					value = listOf<String>()
				}
				// The value is written onto the stored row, so any field whose key is absent from
				// data keeps its stored value.
				property.value.setter.call(taskModel, value)
			}
		}
		repo.switAppDataBase.taskDao().update(taskModel.apply {
			if (prjID == "mytask") {
				statusID = taskStatus
			}
			if (taskBlockKit.isEmpty()) {
				taskBlockKit = taskDesc
			}
			isFollow = if (prjID != "mytask") {
				followers?.contains(User.currentUserID) == true
			} else {
				true
			}
		})
	} else {
		repo.switAppDataBase.taskDao().insert(task.apply {
			if (prjID == "mytask") {
				statusID = taskStatus
			}
			if (assigneeID == null) {
				assigneeID = ""
			}
			isFollow = if (prjID != "mytask") {
				followers?.contains(User.currentUserID) == true
			} else {
				true
			}
		})
	}
}
