package io.swit.base.database.model

import json.FieldKey
import json.JsonDeserializerUse
import android.os.Parcel
import android.os.Parcelable
import common.Items.BaseTeam
import io.swit.base.abstracts.BaseRepo

data class UserTeam(
        @FieldKey("team_id")
        var teamID: String = "",
        @FieldKey("team_name")
        var teamName: String? = null,
        @JsonDeserializerUse(BaseRepo.YnToBooleanJsonDeserializer::class)
        @FieldKey("main_dept_yn")
        var isMainDept: Boolean = false,
        @FieldKey("is_leader")
        var isLeader: Boolean = false,
        @FieldKey("team_hierarchical_name")
        var hierarchyName: String = ""
) : Parcelable, BaseTeam {

    /**
     * Field order must match writeToParcel: id, name, main-dept flag, leader flag, hierarchy name.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString()!!
    )

    /**
     * Exposes teamID as the BaseTeam id.
     */
    override fun getId() = teamID

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(teamID)
            // teamName may be null; readString returns null for it, so it is read without !!.
            writeString(teamName)
            writeInt(if (isMainDept) 1 else 0)
            writeInt(if (isLeader) 1 else 0)
            writeString(hierarchyName)
        }
    }

    override fun describeContents() = 0

    /**
     * teamID is empty here; the other fields keep their declared defaults.
     */
    constructor() : this("")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTeam> = object : Parcelable.Creator<UserTeam> {
            override fun createFromParcel(source: Parcel): UserTeam = UserTeam(source)
            override fun newArray(size: Int): Array<UserTeam?> = arrayOfNulls(size)
        }
    }
}
