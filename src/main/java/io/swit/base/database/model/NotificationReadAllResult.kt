/*
 * Gson-mapped reply to a read-all call; updatedCount is kept as a string.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class NotificationReadAllResult(
        @SerializedName("updated_count")
        var updatedCount: String = "")
