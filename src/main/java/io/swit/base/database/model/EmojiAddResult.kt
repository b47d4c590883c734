/*
 * Holds one swit_emoji_add row that ties a value to a message ID, a user ID and a created time. It
 * is read from JSON by Gson names and carried as a Parcelable. value is the primary key, so the
 * table keeps one row per value.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "swit_emoji_add")
@Keep
data class EmojiAddResult(
    @SerializedName("created") var created: Date? = Date(),
    @SerializedName("msg_id") var msgID: String = "",
    @SerializedName("user_id") var userID: String = "",
    @SerializedName("value") @PrimaryKey(autoGenerate = false) var value: String = ""

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all four fields. created is compared with Date.equals, which compares times, so two
     * Date objects with the same time match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiAddResult) return false
        if (created != other.created) return false
        if (msgID != other.msgID) return false
        if (userID != other.userID) return false
        if (value != other.value) return false
        return true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // created goes first via writeSerializable, which accepts null. createFromParcel must read
        // the fields back in this same order.
        out.writeSerializable(created)
        out.writeString(msgID)
        out.writeString(userID)
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<EmojiAddResult> {
        override fun createFromParcel(parcel: Parcel): EmojiAddResult {
            return EmojiAddResult(
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<EmojiAddResult?> {
            return arrayOfNulls(size)
        }
    }
}
