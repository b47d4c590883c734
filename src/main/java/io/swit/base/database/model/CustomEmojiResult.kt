/*
 * Carries a list of Emoji plus a count and an offset kept as strings, filled from JSON through
 * Gson names and made Parcelable. The parcel layout is the list size, each Emoji, then emojiCnt
 * and offset, and createFromParcel reads them back in exactly that order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CustomEmojiResult(

    @SerializedName("emoji")
    var emojiList: List<Emoji> = listOf(),

    @SerializedName("emoji_cnt")
    var emojiCnt: String = "",

    @SerializedName("offset")
    var offset : String = ""

):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // The list is written as its size followed by its items
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(emojiList.size)
        for (emoji in emojiList)
            emoji.writeToParcel(out, flags)
        out.writeString(emojiCnt)
        out.writeString(offset)
    }

    companion object CREATOR : Parcelable.Creator<CustomEmojiResult> {
        override fun createFromParcel(parcel: Parcel): CustomEmojiResult {
            val emojiSize = parcel.readInt()
            val emojiList = ArrayList<Emoji>(emojiSize)
            for (index in 0 until emojiSize)
                // Each item is rebuilt by Emoji.CREATOR, so Emoji.writeToParcel must write what
                // that creator reads.
                emojiList.add(Emoji.CREATOR.createFromParcel(parcel))
            // The !! throws if a null string was read; these fields are non-null, so writeToParcel
            // never writes null.
            val emojiCnt = parcel.readString()!!
            val offset = parcel.readString()!!
            return CustomEmojiResult(emojiList, emojiCnt, offset)
        }

        override fun newArray(size: Int): Array<CustomEmojiResult?> {
            return arrayOfNulls(size)
        }
    }
}
