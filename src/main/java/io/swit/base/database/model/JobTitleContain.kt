/*
 * Wraps the UserJobTitle entries found under the JSON key job_title and passes them through an
 * Android Parcel as a flag, a count and then the entries in order. The parcel constructor reads
 * them back in that same order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class JobTitleContain(

    @SerializedName("job_title")
    var jobTitleList: List<UserJobTitle>? = null

) : Parcelable {

    constructor(parcel: Parcel) : this() {
        if (parcel.readInt() != 0) {
            val size: Int = parcel.readInt()
            val list = ArrayList<UserJobTitle>(size)
            // Each entry is read straight from the shared parcel, so every UserJobTitle must
            // consume exactly the bytes its writeToParcel produced, or later entries misalign.
            for (i in 0 until size) {
                list.add(UserJobTitle.CREATOR.createFromParcel(parcel))
            }
            jobTitleList = list
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        jobTitleList?.let {
            parcel.writeInt(1) // not null
            parcel.writeInt(it.size)
            for (jobTitle in it) {
                jobTitle.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0) // null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobTitleContain> {
        override fun createFromParcel(parcel: Parcel): JobTitleContain {
            return JobTitleContain(parcel)
        }

        override fun newArray(size: Int): Array<JobTitleContain?> {
            return arrayOfNulls(size)
        }
    }


}
