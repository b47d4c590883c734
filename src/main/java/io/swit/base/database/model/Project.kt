/*
 * Holds one project record that Gson fills from JSON under the given keys, with the three yes/no
 * flags turned into Booleans by the adapter named on each. Derived members report folder
 * membership, the push setting, manager status, privacy and a capped unread label. The record is
 * also Parcelable: writeToParcel writes every field in constructor order and Creator reads them
 * back in that same order, so the two must be changed together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo
import java.util.Date

data class Project(
    @SerializedName("prj_id")
    var prjID: String = "",
    @SerializedName("prj_acc")
    var prjAcc: String = "",
    @SerializedName("prj_desc")
    var prjDesc: String = "",
    @SerializedName("prj_name")
    var prjName: String = "",
    @SerializedName("prj_type")
    var prjType: String = "",
    @SerializedName("fld_id")
    var fldID: String? = "",
    @SerializedName("favorite_yn")
    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isFavorite: Boolean = false,
    @SerializedName("is_arch_yn")
    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isArchive: Boolean = false,
    @SerializedName("unread_count")
    var unread: Int? = 0,
    @SerializedName("ws_id")
    var wsID: String = "",
    @SerializedName("noti_type")
    var notiType: String? = null,
    @SerializedName("noti_type_mobile")
    var notiTypeByMobile: String? = null,
    @SerializedName("members")
    var members: List<String> = listOf(),
    @SerializedName("mgr_user_id")
    var mgrUserId: String = "",
    @SerializedName("mgr_user_name")
    var mgrUserName: String = "",
    @SerializedName("link_ch_id")
    var linkChId: String = "",
    @SerializedName("role")
    var role: String = "",
    @SerializedName("is_join_yn")
    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isJoin: Boolean = false,
    @SerializedName("created")
    var created: Date? = null,
    @SerializedName("guest_cnt")
    var guestCount: Int = 0
) : Parcelable, BaseId {

    // Derived from prjID's hash, so two different IDs can map to the same value.
    override val baseId: Long
        get() = prjID.hashCode().toLong()

    // JvmName makes Java callers see getIsInFolder instead of isInFolder; a null, empty or "na"
    // folder ID all count as not being in a folder.
    @get:JvmName("getIsInFolder")
    val isInFolder: Boolean
        get() = !fldID.isNullOrEmpty() && fldID != "na"

    // The mobile setting wins when it is non-empty, then the general one, then "all"; for example,
    // an empty mobile setting with a set notiType yields notiType.
    val pushType: String
        get() = notiTypeByMobile?.takeIf { it.isNotEmpty() } ?: notiType?.takeIf { it.isNotEmpty() } ?: "all"

    // Either check is enough: a "mgr" role, or the current user being the recorded manager.
    fun isManager(): Boolean {
        return role == "mgr" || mgrUserId == User.currentUserID
    }

    fun isPrivate(): Boolean {
        return prjAcc == "pri"
    }

    // Null counts as 0 and anything from 100 up is capped, so 99 gives "99" and 150 gives "99+".
    val unreadString: String
        get() =
            if ((unread ?: 0) >= 100) "99+" else (unread ?: 0).toString()

    override fun describeContents(): Int {
        return 0
    }

    // Booleans are written as 1 or 0 ints, and the write order here is the contract Creator
    // depends on.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prjID)
        out.writeString(prjAcc)
        out.writeString(prjDesc)
        out.writeString(prjName)
        out.writeString(prjType)
        out.writeString(fldID)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(if (isArchive) 1 else 0)
        // presence flag, followed by the value when present
        val unread = this.unread
        if (unread == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unread)
        }
        out.writeString(wsID)
        out.writeString(notiType)
        out.writeString(notiTypeByMobile)
        out.writeStringList(members)
        out.writeString(mgrUserId)
        out.writeString(mgrUserName)
        out.writeString(linkChId)
        out.writeString(role)
        out.writeInt(if (isJoin) 1 else 0)
        // Java serialization carries the Date, and null is allowed.
        out.writeSerializable(created)
        out.writeInt(guestCount)
    }

    class Creator : Parcelable.Creator<Project> {
        /**
         * The !! reads hold because writeToParcel only puts non-nullable String fields in those
         * positions; the unread read consumes the flag first, then the value only when the flag is
         * non-zero.
         */
        override fun createFromParcel(parcel: Parcel): Project {
            return Project(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Project?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Project> = Creator()
    }
}
