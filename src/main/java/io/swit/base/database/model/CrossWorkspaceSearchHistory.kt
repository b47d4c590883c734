/*
 * Stores one past search keyword in table csws_history. The keyword is the primary key, and
 * created sets the list order.
 */
package io.swit.base.database.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@Entity(tableName = "csws_history")
data class CrossWorkspaceSearchHistory(
    @PrimaryKey
    var searchKeyword: String = "",
    var created: Date? = Date()
) : Parcelable
