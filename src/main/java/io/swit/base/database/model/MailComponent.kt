/*
 * Holds one mail item that Gson reads from JSON, mapping each snake_case key to a field, and it
 * can be passed between Android components as a Parcelable. The send date is read through a custom
 * date adapter.
 */
package io.swit.base.database.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.Locale

@Keep
@Parcelize
data class MailComponent(
    @SerializedName("attachment_id")
    var attachID: String = "",
    @SerializedName("provider")
    var provider: String = "",
    @SerializedName("send_date") @JsonAdapter(BaseRepo.DateDeserializer::class)
    var date: Date? = null,
    @SerializedName("sender")
    var sender: String = "",
    @SerializedName("thread_cnt")
    var threadCnt: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("to")
    var to: String = "",
    @SerializedName("swit_link")
    var refData: RefData = RefData()
): Parcelable {
    /**
     * Only the first character is title-cased and the rest is left as is, so "gmail" gives
     * "Gmail"; an empty provider stays empty.
     */
    val capitalProvider: String
        get() = provider.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
}
