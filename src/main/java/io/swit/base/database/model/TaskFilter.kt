/*
 * Stores a task-list filter as JSON in shared preferences and reloads it per workspace, project or
 * template. Each loader reads a key built by SharedConst and returns a default filter when nothing
 * is stored. When parsing throws or the projects pair has a null part, it also overwrites the
 * stored value with that default. Companion extension functions count active criteria for display
 * and test whether criteria are unset; they differ in whether projects and isSub are included.
 */
package io.swit.base.database.model

import android.os.Parcelable
import app.database.converter.TypeTokens
import com.tramsun.libs.prefcompat.Pref
import io.swit.base.consts.SharedConst
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Filter criteria held as mutable lists. dueDate uses "TYPE_NONE" as its unset marker, and isSub
 * counts as an active criterion only when it is 0.
 */
@Parcelize
data class TaskFilter(
    var projects: Pair<Int?, ArrayList<String?>> = Pair(0, ArrayList()),
    var tag: List<String?> = emptyList(),
    var dueDate: Pair<String?, Date?> = Pair("TYPE_NONE", Date()),
    var priorityList: List<String?> = emptyList(),
    var labels: ArrayList<String?> = ArrayList(),
    var my: ArrayList<String?> = ArrayList(),
    var status: ArrayList<SimpleTaskStatus> = ArrayList(),
    var statusIDs: ArrayList<String?> = ArrayList(),
    var isSub: Int = 1,
    var assigneesList: List<String?> = emptyList(),
    var collaborateList: List<String?> = emptyList(),
    var isMyCreated: Boolean = false
) : Parcelable {

    /**
     * Project-scoped default: projects holds 1 and the single ID, and isSub is 0, so
     * getMyTaskFiltersSize counts it as two criteria.
     */
    constructor(prjID: String) : this(
        projects = Pair(
            1, arrayListOf(
                prjID
            )
        ), isSub = 0
    )

    // Replaces the short cyan label code with its full hex form
    fun convertCYAN(): TaskFilter {
        // Uses the non-short-circuit or, so both checks run. Both case variants are removed before
        // the full form is added once, and the same instance is mutated and returned.
        if (labels.contains("#c7cf") or labels.contains("#C7CF")) {
            labels.remove("#c7cf")
            labels.remove("#C7CF")
            labels.add("#00c7cf")

        }
        return this
    }

    fun saveSharedPref(key: String) {
        // Serializes the whole filter, including status objects, under the key the caller passes,
        // so loaders must read back with that same key.
        Pref.putString(key, TypeTokens.baseRepo.toJson(this))
    }

    companion object {
        fun getMyTaskFilter(wsID: String): TaskFilter {
            var t: TaskFilter
            val myTaskSharedStr = Pref.getString(SharedConst.getSharedKeyMyTask(wsID), "")
            if (myTaskSharedStr.isNullOrEmpty()) {
                t = TaskFilter()
            } else {
                try {
                    t = TypeTokens.baseRepo.fromJson(
                        Pref.getString(SharedConst.getSharedKeyMyTask(wsID)),
                        TaskFilter::class.java
                    )
                    // A parsed filter can still carry null here despite the declared types, and
                    // later code calls projects.second.size; such a result is treated like a parse
                    // failure.
                    if (t.projects.first == null || t.projects.second == null)
                        throw Exception()
                } catch (e: Exception) {
                    t = TaskFilter()
                    // Overwriting the bad entry means the next call reads a valid default instead
                    // of failing again.
                    t.saveSharedPref(SharedConst.getSharedKeyMyTask(wsID))
                }
            }

            return t
        }

        fun TaskFilter.getMyTaskFiltersSize(): String {
            var size = tag.size
            size += projects.second.size
            // Example: two tags, one project ID, a due date set and isSub 0 give 2 + 1 + 1 + 1 =
            // 5. The due date and the my list each add at most 1, whatever their contents.
            size += if (dueDate.first == "TYPE_NONE") 0 else 1
            size += priorityList.size
            size += labels.size
            size += if (my.isEmpty()) 0 else 1
            size += status.size
            size += assigneesList.size
            size += collaborateList.size
            size += if (isSub == 0) 1 else 0
            // A count of 101 or more shows "99+", 1 to 100 shows the number, and 0 gives an empty
            // string.
            return if (size > 100)
                "99+"
            else if (size > 0) {
                "$size"
            } else ""
        }

        /**
         * Reads the saved filter of a project from shared preferences
         *
         * @param prjID
         * @return TaskFilter of prjID
         */
        fun getProjectFilter(prjID: String): TaskFilter {
            val prjFilterString = Pref.getString(SharedConst.getSharedKeyProject(prjID), "")
            var taskFilter: TaskFilter
            taskFilter = if (prjFilterString.isNullOrEmpty()) {
                TaskFilter(prjID)
            } else {
                try {
                    val filter: TaskFilter = TypeTokens.baseRepo.fromJson(
                        prjFilterString,
                        TaskFilter::class.java
                    )
                    if (filter.projects.first == null || filter.projects.second == null)
                        throw Exception()
                    filter
                } catch (e: Exception) {
                    val filter = TaskFilter(prjID)
                    filter.saveSharedPref(SharedConst.getSharedKeyProject(prjID))
                    filter
                }
            }
            // Only project filters pass through convertCYAN, on both the stored and the default
            // path; template filters are returned unchanged.
            return taskFilter.convertCYAN()
        }

        fun TaskFilter.getSize(): String {
            // Same tally as getMyTaskFiltersSize but without the project IDs and isSub, so a
            // filter built by the project constructor counts 0.
            var size =
                tag.size + (if (dueDate.first == "TYPE_NONE") 0 else 1) + labels.size + (if (my.isEmpty()) 0 else 1) + status.size + priorityList.size + assigneesList.size + collaborateList.size
            return if (size > 100)
                "99+"
            else if (size > 0) {
                "$size"
            } else ""
        }

        fun getTemplateFilter(prjID: String): TaskFilter {
            val templateFilterString = Pref.getString(SharedConst.getSharedKeyTemplate(prjID), "")
            val taskFilter: TaskFilter = if (templateFilterString.isNullOrEmpty()) {
                TaskFilter(prjID)
            } else {
                try {
                    val tempFilter: TaskFilter = TypeTokens.baseRepo.fromJson(
                        templateFilterString,
                        TaskFilter::class.java
                    )
                    if (tempFilter.projects.first == null || tempFilter.projects.second == null)
                        throw Exception()
                    tempFilter
                } catch (e: Exception) {
                    val filter = TaskFilter(prjID)
                    filter.saveSharedPref(SharedConst.getSharedKeyTemplate(prjID))
                    filter
                }
            }
            return taskFilter
        }

        fun TaskFilter.isBacklog(): Boolean {
            // True when any selected status has the NOT_STARTED attribute; an empty status list
            // gives false.
            return status.find { it.statusAttribute == "NOT_STARTED" } != null
        }

        fun TaskFilter.isEmpty(checkProject: Boolean, checkSub: Boolean): Boolean {
            // The flags let callers skip the project and sub checks; with both true this matches
            // isMyTaskFilterEmpty.
            return (!checkProject || projects.second.isEmpty())
                    && tag.isEmpty()
                    && assigneesList.isEmpty()
                    && collaborateList.isEmpty()
                    && dueDate.first == "TYPE_NONE"
                    && priorityList.isEmpty()
                    && labels.isEmpty()
                    && my.isEmpty()
                    && status.isEmpty()
                    && (!checkSub || isSub == 1)
        }

        fun TaskFilter.isMyTaskFilterEmpty(): Boolean {
            return tag.isEmpty()
                    && projects.second.isEmpty()
                    && dueDate.first == "TYPE_NONE"
                    && priorityList.isEmpty()
                    && labels.isEmpty()
                    && my.isEmpty()
                    && status.isEmpty()
                    && assigneesList.isEmpty()
                    && collaborateList.isEmpty()
                    && isSub == 1
        }

        fun TaskFilter.isPrjFilterEmpty(): Boolean {
            // Ignores projects and isSub, matching what getSize counts.
            return (tag.isEmpty()
                    && dueDate.first == "TYPE_NONE"
                    && priorityList.isEmpty()
                    && labels.isEmpty()
                    && my.isEmpty()
                    && status.isEmpty()
                    && assigneesList.isEmpty()
                    && collaborateList.isEmpty())
        }
    }
}
