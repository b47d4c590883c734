/*
 * Holds a column id and name. The @field: target puts Gson's key annotations on the backing
 * fields.
 */
package io.swit.base.database.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TaskBuckets constructor(
        @field:SerializedName("col_id") var colID: String,
        @field:SerializedName("col_name") var colName: String) {
}
