/*
 * Holds where a saved channel message lives: workspace and channel ids and names, plus message and
 * user ids. Gson maps it from JSON, and it can be passed as a Parcelable.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize

/**
 * Every field is a var with a default of an empty string, null properties or false. isOutcome goes
 * through BaseRepo.ZeroOneBooleanJsonDeserializer instead of Gson's default boolean parsing.
 */
@Parcelize
data class SavedChannelValue(
    @SerializedName("ch_id")
    var chID: String = "",
    @SerializedName("ch_name")
    var chName: String = "",
    @SerializedName("msg_id")
    var msgID: String = "",
    @SerializedName("ws_id")
    var wsID: String = "",
    @SerializedName("ws_name")
    var wsName: String = "",
    @SerializedName("user_id")
    var userID: String = "",
    @SerializedName("properties")
    var properties: DataProperties? = null,
    @SerializedName("is_outcome")
    @JsonAdapter(BaseRepo.ZeroOneBooleanJsonDeserializer::class)
    var isOutcome: Boolean = false
) : Parcelable
