package io.swit.base.database.model

import M3.a_2
import M3.b_2
import android.os.Parcel
import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo
import java.util.Date

data class Project(
    @b_2("prj_id")
    var prjID: String = "",
    @b_2("prj_acc")
    var prjAcc: String = "",
    @b_2("prj_desc")
    var prjDesc: String = "",
    @b_2("prj_name")
    var prjName: String = "",
    @b_2("prj_type")
    var prjType: String = "",
    @b_2("fld_id")
    var fldID: String? = "",
    @b_2("favorite_yn")
    @a_2(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isFavorite: Boolean = false,
    @b_2("is_arch_yn")
    @a_2(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isArchive: Boolean = false,
    @b_2("unread_count")
    var unread: Int? = 0,
    @b_2("ws_id")
    var wsID: String = "",
    @b_2("noti_type")
    var notiType: String? = null,
    @b_2("noti_type_mobile")
    var notiTypeByMobile: String? = null,
    @b_2("members")
    var members: List<String> = listOf(),
    @b_2("mgr_user_id")
    var mgrUserId: String = "",
    @b_2("mgr_user_name")
    var mgrUserName: String = "",
    @b_2("link_ch_id")
    var linkChId: String = "",
    @b_2("role")
    var role: String = "",
    @b_2("is_join_yn")
    @a_2(BaseRepo.YnToBooleanJsonDeserializer::class)
    var isJoin: Boolean = false,
    @b_2("created")
    var created: Date? = null,
    @b_2("guest_cnt")
    var guestCount: Int = 0
) : Parcelable, BaseId {

    /**
     * Derived from the string hash, so two different project IDs can share a baseId.
     */
    override val baseId: Long
        get() = prjID.hashCode().toLong()

    /**
     * Fixed JVM getter name, so Java callers use getIsInFolder() rather than the default for a
     * Boolean named isInFolder.
     */
    @get:JvmName("getIsInFolder")
    val isInFolder: Boolean
        get() = !fldID.isNullOrEmpty() && fldID != "na"

    val pushType: String
        get() = notiTypeByMobile?.takeIf { it.isNotEmpty() } ?: notiType?.takeIf { it.isNotEmpty() } ?: "all"

    fun isManager(): Boolean {
        // True either by role or by managing user, so a manager id match is enough without the
        // "mgr" role.
        return role == "mgr" || mgrUserId == User.currentUserID
    }

    fun isPrivate(): Boolean {
        return prjAcc == "pri"
    }

    val unreadString: String
        get() =
            if ((unread ?: 0) >= 100) "99+" else unread.toString()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel layout; Creator.createFromParcel must read the same fields in
     * the same order, or every later value shifts.
     */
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
        // A null unread writes only the 0 flag, so the reader must check that flag before reading
        // a value.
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
        out.writeSerializable(created)
        out.writeInt(guestCount)
    }

    class Creator : Parcelable.Creator<Project> {
        override fun createFromParcel(parcel: Parcel): Project {
            // Arguments are positional, matching the write order; the !! reads assume the non-null
            // String fields were written non-null.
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
        @JvmField
        val CREATOR: Parcelable.Creator<Project> = Creator()
    }
}
