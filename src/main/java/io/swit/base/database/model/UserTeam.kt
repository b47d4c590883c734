/*
 * Describes a user's membership in one team, mapped from JSON by Gson with main_dept_yn read
 * through BaseRepo.YnToBooleanJsonDeserializer, and passed through a Parcel. It also serves
 * PagedSelectAdapter as a selectable item keyed by the team ID.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import app.select.base.PagedSelectAdapter
import io.swit.base.abstracts.BaseRepo

data class UserTeam(
        @SerializedName("team_id")
        var teamID: String = "",
        @SerializedName("team_name")
        var teamName: String? = null,
        @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
        @SerializedName("main_dept_yn")
        var isMainDept: Boolean = false,
        @SerializedName("is_leader")
        var isLeader: Boolean = false,
        @SerializedName("team_hierarchical_name")
        var hierarchyName: String = ""
) : Parcelable, PagedSelectAdapter.PagedSelectableItem {

    /**
     * Booleans travel as ints, 1 for true and 0 for false, and any nonzero value reads back as
     * true; teamID and hierarchyName are non-nullable, so their reads assert non-null, while
     * teamName may come back null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString()!!
    )

    /**
     * Exposes teamID as the selectable item id.
     */
    override val id get() = teamID

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(teamID)
            writeString(teamName)
            writeInt(if (isMainDept) 1 else 0)
            writeInt(if (isLeader) 1 else 0)
            writeString(hierarchyName)
        }
    }

    override fun describeContents() = 0

    constructor() : this("")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTeam> = object : Parcelable.Creator<UserTeam> {
            override fun createFromParcel(source: Parcel): UserTeam = UserTeam(source)
            override fun newArray(size: Int): Array<UserTeam?> = arrayOfNulls(size)
        }
    }
}
