/*
 * Holds the chat items from the "contents" array and carries them through a Parcel. A leading flag
 * keeps a null list distinct from an empty one, and each chat then writes its own fields.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * DMチャット用データクラス
 */
data class ValviDexChatResult(

    @SerializedName("contents")
    var teams: List<ValviDexChat>? = null

) : Parcelable {

    constructor(parcel: Parcel) : this(
        // a leading 0 marks a null list, otherwise size and items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt().let { size ->
                ArrayList<ValviDexChat>(size).apply {
                    repeat(size) { add(ValviDexChat.CREATOR.createFromParcel(parcel)) }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the mutable property. Null writes 0, an
        // empty list writes 1,0, and two chats write 1,2 followed by both chats.
        val teams = teams
        if (teams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teams.size)
            for (team in teams) {
                team.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValviDexChatResult> {
        override fun createFromParcel(parcel: Parcel): ValviDexChatResult {
            return ValviDexChatResult(parcel)
        }

        override fun newArray(size: Int): Array<ValviDexChatResult?> {
            return arrayOfNulls(size)
        }
    }
}
