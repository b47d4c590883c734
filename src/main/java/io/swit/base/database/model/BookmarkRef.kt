/*
 * Describes what a bookmark points at, with Gson mapping each field to a JSON key, and carries it
 * between Android components as a Parcelable. generalType folds the many refType strings into a
 * single-letter group. The Parcel constructor must read the fields in the order writeToParcel
 * writes them, including the presence flag before isOutcome.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BookmarkRef(
    @SerializedName("created")
    var created: Date? = Date(),
    @SerializedName("is_outcome")
    var isOutcome: Boolean? = false,
    @SerializedName("modified")
    var modified: String? = "",
    @SerializedName("path")
    var path: List<String> = emptyList(),
    @SerializedName("ref_id")
    var refID: String? = "",
    @SerializedName("ref_type")
    var refType: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("user_id")
    var userID: String? = ""
) : Parcelable {
    /**
     * path is written with writeStringList, so for data from writeToParcel createStringArrayList
     * returns a list and the !! holds.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        // A presence flag precedes the nullable value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Maps refType to one letter. For example, "taskCmt" gives "p" and "room" gives "d", while
     * null, blank or unlisted types such as "file" give "w".
     */
    val generalType: String get() {
        val ref = this.refType
            if(ref.isNullOrBlank()){
                return "w"
            }
            return when(ref){
                "task","task_comment","taskCmt","prj","project"->"p"
                "channel","ch","chat","chatCmt","chat_comment","ideaCmt","idea_comment","idea"->"c"
                "dm","dm_comment","room"->"d"
                "approval"->"a"
                else->
                    return "w"
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(created)
        // A presence flag precedes the nullable value
        val outcome = isOutcome
        if (outcome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(if (outcome) 1 else 0)
        }
        parcel.writeString(modified)
        parcel.writeStringList(path)
        parcel.writeString(refID)
        parcel.writeString(refType)
        parcel.writeString(title)
        parcel.writeString(userID)
    }

    /**
     * The CREATOR companion is the static field Android looks up to rebuild a BookmarkRef from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BookmarkRef> {
        override fun createFromParcel(parcel: Parcel): BookmarkRef {
            return BookmarkRef(parcel)
        }

        override fun newArray(size: Int): Array<BookmarkRef?> {
            return arrayOfNulls(size)
        }
    }
}
