/*
 * Gson-mapped chat content item that can be written to and rebuilt from an Android Parcel.
 * writeToParcel and the parcel constructor share one fixed order: six scalar fields, two booleans
 * as ints, the reactions as a count followed by each Reaction's own parcel form, and then offset.
 * Because offset comes after the list, the reader has to consume exactly that many reactions
 * before it.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class ValviDexChat(

    @SerializedName("contents_id")
    var contentsID: String = "",

    @SerializedName("body_text")
    var bodyText: String = "",

    @SerializedName("contents_type")
    var contentsType: String = "",

    @SerializedName("created")
    var created: Date = Date(),

    @SerializedName("room_id")
    var roomID: String = "",

    @SerializedName("user_id")
    var userID: String = "",

    @SerializedName("is_bookmark")
    var isBookMark: Boolean = false,

    @SerializedName("is_pin")
    var isPin: Boolean = false,


    @SerializedName("reactions")
    var reactions: List<Reaction> = listOf(),

    @SerializedName("offset")
    var offset: String = ""

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // size followed by the items, without per-item presence flags
        parcel.readInt().let { size ->
            ArrayList<Reaction>(size).apply {
                // Each Reaction reads its own fields from the shared parcel position. With a count
                // of 2, two Reactions are read and the next string is offset.
                repeat(size) { add(Reaction.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
    ) {
    }

    /**
     * String values are quoted, so an empty offset prints as offset='' and stays visible.
     */
    override fun toString(): String {
        return "ValviDexChat(contentsID='$contentsID', bodyText='$bodyText', contentsType='$contentsType', " +
            "created=$created, roomID='$roomID', userID='$userID', isBookMark=$isBookMark, isPin=$isPin, " +
            "reactions=$reactions, offset='$offset')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentsID)
        parcel.writeString(bodyText)
        parcel.writeString(contentsType)
        parcel.writeSerializable(created)
        parcel.writeString(roomID)
        parcel.writeString(userID)
        // Stored as 1 or 0 and read back with != 0, so any non-zero int means true.
        parcel.writeInt(if (isBookMark) 1 else 0)
        parcel.writeInt(if (isPin) 1 else 0)
        // The count lets the reader presize the list. An empty list writes only 0.
        parcel.writeInt(reactions.size)
        for (reaction in reactions) {
            reaction.writeToParcel(parcel, flags)
        }
        parcel.writeString(offset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValviDexChat> {
        override fun createFromParcel(parcel: Parcel): ValviDexChat {
            return ValviDexChat(parcel)
        }

        override fun newArray(size: Int): Array<ValviDexChat?> {
            return arrayOfNulls(size)
        }
    }
}
