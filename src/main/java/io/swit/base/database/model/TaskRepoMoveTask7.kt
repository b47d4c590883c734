/*
 * Parses a moved task from JSON, removes it from its column ordering, adds it to the target column
 * at toSeq, then saves it to the local task table. Empty or "B" column IDs both become "backlog",
 * and an empty prjID falls back to the parsed task's prjID. The removal runs before the task is
 * added to the target column. If a row already exists, only the tracked keys present in data are
 * copied onto it; otherwise the parsed task is inserted.
 */
package io.swit.base.database.model
import kotlin.reflect.jvm.jvmErasure

import kotlin.reflect.jvm.isAccessible
import app.database.converter.TypeTokens
import org.json.JSONObject

suspend fun TaskRepo.moveTask7(
    data: JSONObject,
    toColumnID: String,
    fromColumnID: String,
    prjID: String,
    taskID: String,
    toSeq : Int,
){
    val issue = TypeTokens.gson.fromJson<Task>(
        data.toString(),
        TypeTokens.taskType
    )
    // An empty taskBlockKit is filled from taskDesc before either save path below uses issue.
    if(issue.taskBlockKit.isEmpty()){
        issue.taskBlockKit = issue.taskDesc
    }

    val afterDragWithoutMe =
        RemoveTaskFromColumn(
            taskID = taskID
        )

    // For example, a fromColumnID of "B" or "" gives "backlog", while "c1" stays "c1".
    var from = if(fromColumnID.isNullOrEmpty() || fromColumnID == "B"){
        "backlog"
    }else{
        fromColumnID
    }

    var to = if(toColumnID.isNullOrEmpty() || toColumnID == "B"){
        "backlog"
    }else{
        toColumnID
    }

    // 1.2 计算BUCKET ，排除自己后的新顺序
    if (to == "backlog" || toColumnID.isNullOrEmpty()) {
        // When the target is backlog, the removal action is applied to all columns of the project,
        // not just to from.
        updateAllColumns(prjID = prjID.ifEmpty {
            issue.prjID
        }, action = afterDragWithoutMe)
    } else {
        updateColumn(
            prjID = prjID.ifEmpty {
                issue.prjID
            },
            colID = from,
            action = afterDragWithoutMe
        )
    }

    // 3.把我放在哪儿需要调方法，返回的得到的是一个新列表
    updateColumn(
        prjID = prjID.ifEmpty {
            issue.prjID
        },
        colID = to,
        action = AddTaskToColumn(
            toSeq = toSeq,
            taskID = taskID
        )
    )

    val dao = switAppDataBase.taskDao()
    // A null result selects the insert path below.
    val task = dao.getTaskWithTaskIdModel(taskID)
    if (task != null) {
        // copy the values of the tracked keys from the incoming task onto the stored one, with defaults for nulls
        updateTaskKeys.forEach { (key, value) ->
            if (data.has(key)) {
                // A tracked field that is null in the parsed task gets a default: empty string,
                // false or empty list. memberList also gets an empty list.
                val type = value.returnType
                // Needed so that get and setter also work on non-public properties.
                value.isAccessible = true
                var oldValue = value.get(issue)
                if (type.jvmErasure == String::class && oldValue == null) {
                    oldValue = ""
                } else if (type.jvmErasure == Boolean::class && oldValue == null) {
                    oldValue = false
                } else if (key == "memberList" && type.jvmErasure == List::class && oldValue == null) {
                    oldValue = emptyList<Any>()
                } else if (key != "memberList" && type.jvmErasure == List::class && oldValue == null) {
                    oldValue = emptyList<Any>()
                }
                // Keys absent from data are skipped, so the stored row keeps its own values for
                // them.
                value.setter.call(task, oldValue)
            }
        }
        // Compares the prjID argument as given, not the issue.prjID fallback used above.
        if(prjID == "mytask"){
            task.statusID = task.taskStatus
        }

        dao.update(task)
    } else { // insert就插入issue，主体已经包含了最新的东西，直接插入
        if(prjID == "mytask"){
            issue.statusID = issue.taskStatus
        }

        // Only the insert path replaces a null assigneeID; the update path leaves it as copied.
        if (issue.assigneeID == null) {
            issue.assigneeID = ""
        }

        dao.insert(issue)
    }


}
