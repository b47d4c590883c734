/*
 * Wraps the list of UserLevel entries found under the JSON key job_level and carries it through an
 * Android Parcel. writeToParcel emits a presence flag, then a count, then each entry, and the
 * parcel constructor reads back that same sequence.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class JobLevelContain(

    @SerializedName("job_level")
    var jobLevelList: List<UserLevel>? = null

) : Parcelable {

    constructor(parcel: Parcel) : this() {
        // A zero flag leaves jobLevelList null, which keeps a null list and an empty list
        // distinct: null writes just 0, while empty writes 1 and then a count of 0.
        if (parcel.readInt() != 0) {
            val size: Int = parcel.readInt()
            val list = ArrayList<UserLevel>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<UserLevel>().createFromParcel(parcel))
            }
            jobLevelList = list
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        jobLevelList?.let {
            parcel.writeInt(1) // not null
            parcel.writeInt(it.size)
            for (level in it) {
                level.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0) // null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobLevelContain> {
        override fun createFromParcel(parcel: Parcel): JobLevelContain {
            return JobLevelContain(parcel)
        }

        override fun newArray(size: Int): Array<JobLevelContain?> {
            return arrayOfNulls(size)
        }
    }


}
