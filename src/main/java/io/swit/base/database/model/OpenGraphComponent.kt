/*
 * Describes a preview read from JSON, whose image value is decoded by
 * BaseRepo.OGImageUrlDeserializer, and carries it through a Parcel. toOG converts it to the flat
 * OpenGraph shape. In the parcel, appLink's own bytes come before the five strings, so
 * createFromParcel must consume them with OGAppLink.CREATOR first.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo

@Suppress("BooleanLiteralArgument", "SpellCheckingInspection", "RedundantSuppression")
data class OpenGraphComponent(
    @SerializedName("android")
    var appLink: OGAppLink = OGAppLink(),
    @SerializedName("description")
    var description: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("url")
    var url: String = "",
    @SerializedName("image")
    @JsonAdapter(BaseRepo.OGImageUrlDeserializer::class)
    var imgUrl: String = ""
) : Parcelable {

    /**
     * Flattens to OpenGraph, passing appLink.appUrl as the appLink argument. The OpenGraph owner
     * field keeps its default.
     */
    fun toOG(): OpenGraph = OpenGraph(description, imgUrl, title, type, url, appLink = appLink.appUrl)

    /**
     * appLink must be written first because createFromParcel reads it before any string; moving it
     * on either side shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        appLink.writeToParcel(out, flags)
        out.writeString(description)
        out.writeString(title)
        out.writeString(type)
        out.writeString(url)
        out.writeString(imgUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OpenGraphComponent> {
        /**
         * Arguments follow the constructor's order, which matches the write order above; each !!
         * fails on a null string slot.
         */
        override fun createFromParcel(parcel: Parcel): OpenGraphComponent = OpenGraphComponent(
            OGAppLink.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<OpenGraphComponent?> = arrayOfNulls(size)
    }
}
