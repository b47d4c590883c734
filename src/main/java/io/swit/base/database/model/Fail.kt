/*
 * Holds a failure's reason and code, read from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Fail(

    @SerializedName("reason")
    var reason: String = "",

    @SerializedName("code")
    var code: Int = 0
) : Parcelable {

    override fun toString(): String {
        return "Fail(reason='$reason', code=$code)"
    }
}
