/*
 * Describes a notification body that Gson reads from JSON and that can be passed as a Parcelable,
 * where content picks the rich block payload or falls back to plain text.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationBody(
    //通知内容(blocks kit)
    @SerializedName("body_blockskit")
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    var rich: String? = null,

    //通知內容(一般內容)
    @SerializedName("body_text")
    var bodyText: String = "",

    //通知內容卡片類型
    @SerializedName("properties")
    var properties: NotificationProperties? = null
) : Parcelable
{
    val content: String
        get()
        {
            // A blank rich value also falls back, so rich = "  " with bodyText = "Hi" yields "Hi".
            return if (rich.isNullOrBlank())
                bodyText
            else
                rich!!
        }
}
