/*
 * Carries a status mode and an optional duration, parsed by Gson and passed through a Parcel with
 * the mode string first and the duration behind a presence flag.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UserStatus(
        @SerializedName("mode")
        var mode: String = "null",
        @SerializedName("stealth_duration")
        var duration: Int? = null
) : Parcelable {

    /**
     * The non-null assertion holds because mode is a non-nullable String and is always written; a
     * duration of 30 travels as 1 then 30, and a null one as a single 0.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt().let { i -> if (i == 0) null else source.readInt() }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(mode)
        duration.let {
            when (it) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(it)
                }
            }
        }
    }

    override fun describeContents() = 0

    constructor() : this("null")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserStatus> = object : Parcelable.Creator<UserStatus> {
            override fun createFromParcel(source: Parcel) = UserStatus(source)
            override fun newArray(size: Int): Array<UserStatus?> = arrayOfNulls(size)
        }
    }
}
