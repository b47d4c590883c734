/*
 * Holds one row of the swit_emoji table, filled from JSON by Gson names and passed between screens
 * as a Parcelable. The seven constructor fields are stored and parceled. count, isSelect and
 * sendID live only in memory. equals takes those three into account, but hashCode and baseId come
 * only from the constructor fields. The class can also open a bottom sheet listing who reacted to
 * a message.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import io.swit.R
import io.swit.SwitApplication
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.UserViewModel
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Entity(tableName = "swit_emoji")
@Keep
data class Emoji(
    @SerializedName("emoji_id") @PrimaryKey(autoGenerate = false) var emojiID: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("path") var image: String = "",
    @SerializedName("user_id") @ColumnInfo(name = "user_id", index = true) var userID: String = "",
    @SerializedName("created") var created: Date? = Date(),
    @SerializedName("cmp_id") @ColumnInfo(name = "cmp_id", index = true) var cmpID: String = "",
    @SerializedName("deleted_at") @ColumnInfo(name = "deleted_at", index = true) var deletedAt: String = ""
): Parcelable, BaseId {

    /**
     * Room ignores this field and it is not parceled. getCountToString turns it into text.
     */
    @Ignore
    var count: Int = 0

    @Ignore
    var isSelect: Boolean = false

    @Ignore
    var sendID: String = ""

    fun showReactionUserListBottomSheet(
        context: Context, selectID: String, reactions: List<Reaction>,
        wsID: String, msgID: String,
        emojiViewModel: EmojiViewModel,
        userViewModel: UserViewModel,
        accountUserViewModel: AccountUserViewModel
    ) {
        // Fragment transactions need the main thread, so the work is posted to Dispatchers.Main in
        // a new scope that no lifecycle owns.
        CoroutineScope(Dispatchers.Main).launch {
            val fragmentManager =
                SwitApplication.getInstance().currentActivity.supportFragmentManager
            // The dialog is only shown while the fragment manager has not saved its state
            if (!fragmentManager.isStateSaved) {
                val fragment = EmojiBottomSheetDialog()
                // The bundle opens the sheet at the reaction user list destination. It carries the
                // reactions as an array, along with selectID, wsID and msgID.
                fragment.arguments = bundleOf(
                    "start_destination" to R.id.selectEmojiReactionUserFragment,
                    "selectID" to selectID,
                    "reactions" to reactions.toTypedArray(),
                    "wsID" to wsID,
                    "msgID" to msgID
                )
                fragment.show(fragmentManager, null)
            }
        }
    }

    // Compares the data fields through toString() plus the UI state kept outside the constructor
    override fun equals(other: Any?): Boolean {
        if (other !is Emoji) {
            // For any non-Emoji, Any.equals compares references, so the result is false.
            return super.equals(other)
        }

        return toString() == other.toString() &&
                count == other.count &&
                isSelect == other.isSelect &&
                sendID == other.sendID
    }

    fun getCountToString(): String {
        // The label is capped from 100 upward: 150 gives "99+", while 99 gives "99".
        return if (count >= 100) "99+" else "${count}"
    }

    fun isCustom(): Boolean {
        // Every cmpID other than "LOCAL", including an empty one, counts as custom.
        return cmpID != "LOCAL"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. count, isSelect and sendID
     * are not written, so they come back at their defaults.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(emojiID)
        out.writeString(name)
        out.writeString(image)
        out.writeString(userID)
        out.writeSerializable(created)
        out.writeString(cmpID)
        out.writeString(deletedAt)
    }

    companion object CREATOR : Parcelable.Creator<Emoji> {
        override fun createFromParcel(parcel: Parcel): Emoji {
            return Emoji(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
            )
        }
        override fun newArray(size: Int): Array<Emoji?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This uses the data class hashCode, which covers only constructor fields, so emojis that
     * differ only in count or isSelect share a baseId.
     */
    override val baseId: Long get() {
        return hashCode().toLong()
    }
}
