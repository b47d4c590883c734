/*
 * Holds one swit_emoji_delete row built from JSON, where the "ref_id" key fills msgID, and carries
 * it as a Parcelable. value is the primary key, so the table keeps one row per value. There is no
 * date field, so parceling moves only four strings.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "swit_emoji_delete")
@Keep
data class EmojiDeleteResult(
    @SerializedName("ref_id") var msgID: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("user_id") var userID: String = "",
    @SerializedName("value") @PrimaryKey(autoGenerate = false) var value: String = ""
): Parcelable {
    /**
     * Checks the four strings in declaration order and returns false at the first one that
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiDeleteResult) return false
        if (msgID != other.msgID) return false
        if (type != other.type) return false
        if (userID != other.userID) return false
        if (value != other.value) return false
        return true
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must mirror the four reads in createFromParcel, or the receiving side
        // would get fields swapped.
        out.writeString(msgID)
        out.writeString(type)
        out.writeString(userID)
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<EmojiDeleteResult> {
        override fun createFromParcel(parcel: Parcel): EmojiDeleteResult {
            return EmojiDeleteResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls of the requested size, which Parcel fills when it unpacks an
         * array of these objects.
         */
        override fun newArray(size: Int): Array<EmojiDeleteResult?> {
            return arrayOfNulls(size)
        }
    }
}
