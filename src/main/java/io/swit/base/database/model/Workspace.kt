/*
 * Holds one workspace record that Gson fills from JSON using the SerializedName keys, with the
 * permission object decoded by a custom adapter from BaseRepo. The record is passed between
 * Android components as a Parcelable: writeToParcel and Creator.createFromParcel handle the fields
 * one by one, in the same fixed order. It also derives list ids from wsID and works out whether
 * the current role may manage the workspace.
 */
package io.swit.base.database.model
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import app.select.base.SelectAdapter
import app.utils.TextFormatter
import io.swit.base.abstracts.BaseRepo
import java.util.Date

/**
 * Gson fills wsUserCount from either "ws_user_count" or "user_cnt". isJoin has no SerializedName,
 * so Gson matches it by its own name.
 */
data class Workspace(@SerializedName("ws_id") var wsID: String ="",
                     @SerializedName("ws_domain") var wsDomain: String ="",
                     @SerializedName("ws_name") var wsName: String ="",
                     @SerializedName("role") var role: String ="",
                     @SerializedName("bg_color") var bgColor: String ="",
                     @SerializedName("photo") var photo: String ="",
                     @SerializedName("tier") var tier: Int = TIER_FREE,
                     @SerializedName("free_expire") var freeExpire: Date? = null,
                     @SerializedName("created") var created: Date = Date(),
                     @SerializedName("bill_status") var billStatus: String = "",
                     @SerializedName("credit_balance") var creditBalance: Float = 0.0f,
                     @SerializedName("ws_user_count", alternate = ["user_cnt"]) var wsUserCount: Int =0,
                     @SerializedName("is_edu") var isEdu: Boolean = false,
                     @SerializedName("refer_group") var referGroup: Int = 0,
                     @SerializedName("open_type") var openType: Int = 0,
                     @SerializedName("owner_user_id") var ownerId: String? = "",
                     @SerializedName("board_view_type") var boardViewType: Int = 0,
                     @SerializedName("badgeCnt") var badgeCount : WorkspaceBadgeCount = WorkspaceBadgeCount(),
                     @SerializedName("general_ch_id") var generalChId: String? = "",
                     var isJoin: Boolean = false,
    @JsonAdapter(BaseRepo.WsPermissionJsonDeserializer::class)
                     @SerializedName("workspace_permission") var wsPerms: WorkspacePermissions =  WorkspacePermissions()

) : Parcelable, BaseId, SelectAdapter.SelectableItem {

    //フォルダー展開用
    var isFoldExtend : Boolean = false

    //選択用
    var isSelected = false

    // Properties declared in the class body are left out of the data class equals, hashCode and
    // copy. writeToParcel does not write them either, so they fall back to their defaults after
    // parcelling.
    var tmpWsOrder = 0

    override val id: String get() = wsID
    // The Long comes from String.hashCode, so it stays within Int range and equals stableId for
    // the same wsID.
    override val baseId: Long get() = id.hashCode().toLong()
    val stableId: Long get() =  id.hashCode().toLong()
    val initial get() = TextFormatter.capitalizeFirstWord(wsName)

    // Numeric codes and text aliases are first mapped to one short role name, which is then
    // checked against perms. For example, "20" maps to "admn" and returns true, "40" maps to
    // "guest" and returns false, and any unlisted role maps to "mem" and returns false.
    fun isManageInWorkspace() : Boolean{
        val perms = arrayOf("own","mgr","admn")
        val isMemRole = when (this.role) {
            "10","own" -> "own"
            "20","admn","admin" -> "admn"
            "40","guest" -> "guest"
            "mgr" -> "mgr"
            else -> "mem"
        }
        return perms.contains(isMemRole)
    }

    companion object {
        val TIER_FREE = 1
        val TIER_STANDARD = 2
        val TIER_PREMIUM = 3
        val TIER_PREMIUM_PLUS = 4

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Workspace> = Creator()

    }

    class Creator : Parcelable.Creator<Workspace> {
        /**
         * The reads must follow writeToParcel's order exactly. Every plain string except ownerId
         * and generalChId is read with !!, so a null there throws. Booleans come back from ints,
         * where any non-zero value means true.
         */
        override fun createFromParcel(source: Parcel): Workspace =
            Workspace(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readSerializable() as Date?,
                source.readSerializable() as Date,
                source.readString()!!,
                source.readFloat(),
                source.readInt(),
                (source.readInt() != 0),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                parcelableCreator<WorkspaceBadgeCount>().createFromParcel(source),
                source.readString(),
                (source.readInt() != 0),
                WorkspacePermissions.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<Workspace?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    // Any field added, removed or reordered here must be changed the same way in createFromParcel,
    // or the later reads get misaligned.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(wsID)
            writeString(wsDomain)
            writeString(wsName)
            writeString(role)
            writeString(bgColor)
            writeString(photo)
            writeInt(tier)
            // Dates are written as Serializable, which lets a null freeExpire go through. The
            // nested badge and permission objects then write themselves into the same parcel.
            writeSerializable(freeExpire)
            writeSerializable(created)
            writeString(billStatus)
            writeFloat(creditBalance)
            writeInt(wsUserCount)
            writeInt(if (isEdu) 1 else 0)
            writeInt(referGroup)
            writeInt(openType)
            writeString(ownerId)
            writeInt(boardViewType)
            badgeCount.writeToParcel(dest, flags)
            writeString(generalChId)
            writeInt(if (isJoin) 1 else 0)
            wsPerms.writeToParcel(dest, flags)
        }
    }

}
