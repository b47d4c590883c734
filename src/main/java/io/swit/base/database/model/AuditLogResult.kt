/*
 * Holds the result of an audit log creation, an action string and a resource, which Gson parses
 * and which is made Parcelable by hand. writeToParcel and Creator must agree on the order: the
 * action, then an int flag, then the resource only when the flag is 1.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuditLogResult(
    @field:SerializedName("action")
    var action: String? = "",

    @field:SerializedName("resource")
    val recource: Resource? = Resource()
):Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)

        // The 0 marker lets createFromParcel restore a null resource without reading further.
        if (recource == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            recource.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AuditLogResult> {
        override fun createFromParcel(parcel: Parcel): AuditLogResult {
            return AuditLogResult(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Resource.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AuditLogResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuditLogResult> = Creator()
    }
}
