/*
 * Request body for creating a workspace by name. open_type and refer_group are sent as ints that
 * default to 10 and 20, along with an is_edu flag. The parcel stores name, type, group and then
 * isEdu as 0 or 1, and createFromParcel reads them back in that exact order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CreateWorkspace(
    @SerializedName("name") var name: String,
    @SerializedName("open_type") var type: Int = 10,
    @SerializedName("refer_group") var group: Int = 20,
    @SerializedName("is_edu") var isEdu: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CreateWorkspace> {
        override fun createFromParcel(parcel: Parcel): CreateWorkspace {
            // name is read with !! since it is non-null. The constructor defaults do not apply
            // here, because every argument comes from the parcel.
            return CreateWorkspace(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CreateWorkspace?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(type)
        out.writeInt(group)
        out.writeInt(if (isEdu) 1 else 0)
    }
}
