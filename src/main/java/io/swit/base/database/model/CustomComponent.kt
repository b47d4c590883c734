/*
 * Pairs an app ID with a BuilderView taken from JSON and makes the pair Parcelable. The ID travels
 * through writeString and readString, and the view through writeValue and readValue, so
 * BuilderView must be a type that Parcel.writeValue can write.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import io.swit.base.customviews.builder.data.BuilderView

data class CustomComponent(
    @SerializedName("app_id")
    var appID:String = "",

    @SerializedName("view")
    var builderView: BuilderView
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(appID)
        out.writeValue(builderView)
    }
    companion object CREATOR : Parcelable.Creator<CustomComponent> {
        override fun createFromParcel(parcel: Parcel): CustomComponent {
            // readValue resolves the view's class with this class's loader, and the cast throws if
            // the value read is not a BuilderView.
            return CustomComponent(
                parcel.readString()!!,
                parcel.readValue(CustomComponent::class.java.classLoader) as BuilderView
            )
        }

        override fun newArray(size: Int): Array<CustomComponent?> {
            return arrayOfNulls(size)
        }
    }
}
