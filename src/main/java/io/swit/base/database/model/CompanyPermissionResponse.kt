/*
 * Pairs a CompanyPermission read from the permission_types JSON key with a scope string, and makes
 * the pair Parcelable by writing the permission first and the scope after it.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CompanyPermissionResponse(
        @SerializedName("permission_types")
        val types: CompanyPermission,
        @SerializedName("scope")
        val scope: String
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<CompanyPermissionResponse> {
        override fun createFromParcel(parcel: Parcel): CompanyPermissionResponse {
            // Reads in the same order writeToParcel writes: first the permission, through its own
            // creator, then the scope. The !! throws if a null string is read.
            return CompanyPermissionResponse(CompanyPermission.CREATOR.createFromParcel(parcel), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CompanyPermissionResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        types.writeToParcel(out, flags)
        out.writeString(scope)
    }
}
