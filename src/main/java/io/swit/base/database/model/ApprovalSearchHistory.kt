/*
 * Room row for one saved approval search; the value and key together form the primary key, and
 * created defaults to the time the object is built.
 */
package io.swit.base.database.model

import android.os.Parcelable
import androidx.room.Entity
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "swit_ApprovalSearchHistory",
    primaryKeys = ["searchValue", "searchKey"]
)
data class ApprovalSearchHistory(
    val searchValue: String,
    val searchKey: String,
    val created: Date = Date()
) : Parcelable
