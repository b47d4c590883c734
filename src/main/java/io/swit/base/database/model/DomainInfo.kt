/*
 * Pairs a Workspace and a Company that Gson reads from the "workspace" and "company" keys, and
 * writes them to a Parcel back to back. Reading uses Workspace's own CREATOR and the
 * Parcelize-generated creator for Company.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class DomainInfo(
    @field:SerializedName("workspace")
    var workspace: Workspace,
    @field:SerializedName("company")
    var company: Company
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        workspace.writeToParcel(parcel, flags)
        company.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<DomainInfo> {
        override fun createFromParcel(parcel: Parcel): DomainInfo {
            // Reads must follow the write order, workspace first and then company, or each creator
            // would consume the other's bytes.
            return DomainInfo(
                Workspace.CREATOR.createFromParcel(parcel),
                parcelableCreator<Company>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DomainInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainInfo> = Creator()
    }
}
