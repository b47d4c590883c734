package io.swit.base.database.model

import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize
import serialization.FieldKey
import serialization.JsonDeserializerUse

/**
 * All ids default to empty strings, so a missing key reads as "" rather than null.
 */
@Parcelize
data class SavedChannelValue(
    @FieldKey("ch_id")
    var chID: String = "",
    @FieldKey("ch_name")
    var chName: String = "",
    @FieldKey("msg_id")
    var msgID: String = "",
    @FieldKey("ws_id")
    var wsID: String = "",
    @FieldKey("ws_name")
    var wsName: String = "",
    @FieldKey("user_id")
    var userID: String = "",
    @FieldKey("properties")
    var properties: DataProperties? = null,
    @FieldKey("is_outcome")
    @JsonDeserializerUse(BaseRepo.ZeroOneBooleanJsonDeserializer::class)
    var isOutcome: Boolean = false
) : Parcelable
