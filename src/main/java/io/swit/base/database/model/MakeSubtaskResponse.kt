/*
 * Response that Gson fills with a list of columns, empty by default, and that can be passed in
 * Bundles as a Parcelable.
 */
package io.swit.base.database.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MakeSubtaskResponse(
    @SerializedName("columns")
    val columns: List<ColumnsInMakeSubtask> = emptyList()
) : Parcelable
