/*
 * Holds link-preview text fields and moves them between Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel share one fixed, untagged field order, so the two
 * lists must always change together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable link-preview record. The SerializedName names map the og-prefixed keys; appLink has no mapping
 * and keeps its default of "" unless set directly.
 */
data class OpenGraph(
    @SerializedName("ogDescription")
    var description: String = "",
    @SerializedName("ogImage")
    var imgUrl: String = "",
    @SerializedName("ogTitle")
    var title: String = "",
    @SerializedName("ogType")
    var type: String = "",
    @SerializedName("ogUrl")
    var url: String = "",
    @SerializedName("ogOwner")
    var owner: String = "",
    var appLink: String = ""
) : Parcelable {

    /**
     * Writes all seven strings in constructor order, with nothing marking which is which, so a
     * reader recovers each field only by reading in this same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(imgUrl)
        out.writeString(title)
        out.writeString(type)
        out.writeString(url)
        out.writeString(owner)
        out.writeString(appLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenGraph> {
        /**
         * The seven reads fill the constructor by position; each !! throws if a slot holds a null
         * string, which writeToParcel never writes because every field is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): OpenGraph {
            return OpenGraph(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpenGraph?> {
            return arrayOfNulls(size)
        }
    }


}
