/*
 * Mirrors a task's move between assignee columns in the local database, then merges the pushed
 * task payload into the stored task. Column lists change first. Then, when data is given, it is
 * parsed into a Task. Its payload fields are copied onto the stored row, or the whole Task is
 * inserted if no row exists.
 */
package io.swit.base.database.model

import app.database.converter.TypeTokens
import kotlin.math.min
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.jvm.jvmErasure
import org.json.JSONObject

suspend fun TaskRepo.moveMultiAssignee(prjID: String, fromColumnID: String, toColumnID: String, taskID: String, toSeq: String, data: JSONObject?) {
    // An empty project ID skips both the column changes and the payload merge.
    if (prjID.isEmpty()) return
    // With a source column but no target column, the task is only removed from the source.
    if (fromColumnID.isNotEmpty() && toColumnID.isEmpty()) {
        updateColumn(prjID = prjID, colID = fromColumnID) {
            it.taskIDs = it.taskIDs.toMutableList().apply { remove(taskID) }
            it
        }
    } else if (toColumnID != "B") {
        updateColumn(prjID = prjID, colID = fromColumnID.ifEmpty { "unassign" }) {
            it.taskIDs = it.taskIDs.toMutableList().apply { remove(taskID) }
            it
        }
        updateColumn(prjID = prjID, colID = toColumnID) {
            // An empty toSeq means position 0, and the index is clamped, so toSeq 5 on a two-item
            // list appends at index 2.
            it.taskIDs = it.taskIDs.toMutableList().apply { add(min(toSeq.ifEmpty { "0" }.toInt(), it.taskIDs.size), taskID) }
            it
        }
    }
    val taskDao = switAppDataBase.taskDao()
    data?.let { jsonObject ->
        val task = TypeTokens.baseRepo.fromJson(jsonObject.toString(), TypeTokens.taskType) as Task
        // An empty taskBlockKit takes taskDesc before either the merge or the insert uses the
        // parsed task.
        if (task.taskBlockKit.isEmpty()) task.taskBlockKit = task.taskDesc
        taskDao.getTaskWithTaskIdModel(taskID)?.apply {
            // Copy every field present in the payload onto the stored task, replacing nulls with defaults
            for (field in updateTaskKeys) {
                if (jsonObject.has(field.key)) {
                    // A null from the parsed payload becomes "" for strings, false for booleans,
                    // an empty list for memberList and for other lists, so a nullable value
                    // read back from JSON never overwrites a stored field with null.
                    field.value.setter.call(this, field.value.get(task).let {
                        when {
                            field.value.returnType.jvmErasure.isSubclassOf(String::class) && it == null -> ""
                            field.value.returnType.jvmErasure.isSubclassOf(Boolean::class) && it == null -> false
                            field.key == "memberList" && field.value.returnType.jvmErasure.isSubclassOf(List::class) && it == null -> listOf<Any>()
                            field.key != "memberList" && field.value.returnType.jvmErasure.isSubclassOf(List::class) && it == null -> listOf<String>()
                            else -> it
                        }
                    })
                }
            }
            // For the "mytask" project, statusID is refreshed from taskStatus in both the update
            // and the insert path.
            if (prjID == "mytask") statusID = taskStatus
            taskDao.update(this)
        } ?: kotlin.run {
            // A task with no local row is inserted whole, and a null assigneeID is stored as an
            // empty string.
            if (task.assigneeID == null) task.assigneeID = ""
            if (prjID == "mytask") task.statusID = task.taskStatus
            taskDao.insert(task)
        }
    }
}
