/*
 * Describes one selectable language, a code plus an optional description from JSON, and lets it
 * travel in an Android Parcel and appear as a SelectAdapter item.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import app.select.base.SelectAdapter
import android.os.Parcel
import android.os.Parcelable

data class Language(

    @SerializedName("code")
    val code: String,

    @SerializedName("description")
    val description: String? = null

) : Parcelable, SelectAdapter.SelectableItem {

    /**
     * The language code doubles as the item's identifier.
     */
    override val id: String
        get() = code

    /**
     * code is non-null, so a null read here throws, while description may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            return Language(parcel)
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }
}
