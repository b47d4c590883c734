/*
 * Describes an app link for Gson and for Android Parcels. Identity rests on toString, so equals
 * and hashCode both depend on linkID and appsID, not on category or contents. Parcel writing and
 * the private Parcel constructor must keep the same four-string order, and CREATOR is the entry
 * point Android uses to rebuild instances.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ActionLinkApp(
    @field:SerializedName("app_link_id")
    val linkID: String = "",
    @field:SerializedName("apps_id")
    val appsID: String = "",
    @field:SerializedName("catergory")
    val category: String = "",
    @field:SerializedName("contents")
    val contents: String = ""
) : Parcelable {

    // Equal when the "linkID appsID" text and the link ID match.
    override fun equals(other: Any?): Boolean {
        return if (other is ActionLinkApp) {
            toString() == other.toString()
                    && linkID == other.linkID
        } else {
            // Here other is null or another type, so the Any identity check yields false.
            super.equals(other)
        }
    }

    /**
     * Hashes the same "linkID appsID" text that equals compares, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): Int {
        return toString().hashCode()
    }

    /**
     * For linkID "a" and appsID "b", this gives "a b".
     */
    override fun toString(): String {
        return "$linkID $appsID"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in the private Parcel constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.linkID)
        out.writeString(this.appsID)
        out.writeString(this.category)
        out.writeString(this.contents)
    }

    class Creator : Parcelable.Creator<ActionLinkApp> {
        override fun createFromParcel(source: Parcel): ActionLinkApp = ActionLinkApp(source)
        override fun newArray(size: Int): Array<ActionLinkApp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionLinkApp> = Creator()
    }

    /**
     * Reads the four strings back in the order writeToParcel wrote them.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )
}
