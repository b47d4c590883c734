/*
 * Describes when and how an asset was shared: a date string plus optional link and values objects.
 * The Parcel form writes the date, then for each optional object a presence flag of 0 or 1,
 * followed, when the flag is 1, by that object's own fields. createFromParcel reads in that same
 * order. getLastContentsCreatedText turns the date into display text through DateHelper.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import app.utils.DateHelper
import io.swit.SwitApplication

data class SharedAssetInfo(
    @field:SerializedName("shared_date")
    val sharedDate: String = "",
    @field:SerializedName("swit_link")
    val switLink: SwitLink? = null,
    @field:SerializedName("values")
    val values: SharedAssetValues? = null
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sharedDate)
        // The flag tells the reader whether nested fields follow; without it, a null link could
        // not be told apart from a present one.
        if (switLink == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            switLink.writeToParcel(out, flags)
        }
        if (values == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            values.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Formats sharedDate with DateHelper format 3 and the time shown; the builder only ever holds
     * that one string.
     */
    fun getLastContentsCreatedText(): String {
        val strBuilder = StringBuilder()
        val formattedTime = DateHelper.instance.run {
            formatDate(
                SwitApplication.appContextHelper.appContext,
                format = 3,
                date = parseDateOrNow(sharedDate, true),
                showTime = true
            )
        }
        strBuilder.append(formattedTime)
        return strBuilder.toString()
    }

    companion object CREATOR: Parcelable.Creator<SharedAssetInfo> {
        override fun createFromParcel(parcel: Parcel): SharedAssetInfo {
            return SharedAssetInfo(
                parcel.readString()!!,
                if (parcel.readInt() != 0) SwitLink.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) SharedAssetValues.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SharedAssetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
