/*
 * Carries one page's title, subtitle and animation file name between components through Android's
 * Parcel mechanism. writeToParcel and createFromParcel must keep the same field order.
 */
package app.interactive

import android.os.Parcel
import android.os.Parcelable

data class InteractiveData(
    val title: String,
    val subTitle: String,
    val animationFileName: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(animationFileName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InteractiveData> = InteractiveDataCreator()
    }

    class InteractiveDataCreator : Parcelable.Creator<InteractiveData> {
        override fun createFromParcel(parcel: Parcel): InteractiveData {
            // Reads the fields in the order writeToParcel wrote them. A null string fails the
            // non-null assertion.
            return InteractiveData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InteractiveData?> {
            return arrayOfNulls(size)
        }
    }
}
