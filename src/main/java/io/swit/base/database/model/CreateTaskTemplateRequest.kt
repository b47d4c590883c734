/*
 * Request body for creating a task template, parcelled field by field. The project id, title and
 * assignee list are written first. A 0/1 presence flag follows, and after it comes the optional
 * recurring block, which RecurringParams writes itself and parcelableCreator reads back.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CreateTaskTemplateRequest(
    @SerializedName("prj_id") var prj_id: String,
    @SerializedName("title") var title: String = "",
    @SerializedName("assignees") var assignee: List<String>? = emptyList(),
    @SerializedName("recurring") var recurring: RecurringParams? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CreateTaskTemplateRequest> {
        override fun createFromParcel(parcel: Parcel): CreateTaskTemplateRequest {
            // Both strings are read with !!, so a null in either slot throws. The recurring value
            // is read only when the preceding flag is nonzero.
            return CreateTaskTemplateRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcelableCreator<RecurringParams>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreateTaskTemplateRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prj_id)
        out.writeString(title)
        out.writeStringList(assignee)
        // The flag tells the reader whether RecurringParams data follows. Without it, a null
        // recurring could not be told apart from whatever comes next.
        if (recurring == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // !! is needed because recurring is a mutable var, so the null check above does not
            // smart-cast it.
            recurring!!.writeToParcel(out, flags)
        }
    }
}
