/*
 * Pairs a checklist entry with an optional assignee, null by default, and is parcelable between
 * Android components.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckListUser(
        val checkList: TaskDetailCheckList,
        val assignee: User? = null,
) : Parcelable
