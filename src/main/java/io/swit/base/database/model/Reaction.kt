/*
 * A reaction as read by Gson, holding a count, the reaction value and the users who added it. It
 * is parcelled in declaration order, and Creator rebuilds it in that same order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Reaction(@SerializedName("count") var count: Int = 0,
                    @SerializedName("value") var value: String = "",
                    @SerializedName("users") var users: List<String> = emptyList()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(count)
        writeString(value)
        writeStringList(users)
    }

    class Creator : Parcelable.Creator<Reaction> {
        /**
         * Both non-null assertions throw if value or users was written as null.
         */
        override fun createFromParcel(parcel: Parcel): Reaction = Reaction(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<Reaction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reaction> = Creator()
    }
}
