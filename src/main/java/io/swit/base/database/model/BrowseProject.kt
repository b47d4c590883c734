/*
 * Holds one browse project as a Room row, a Gson-parsed record and a Parcelable. The first eight
 * properties map to table columns. unreadCount, memberCount, viewType and viewState are @Ignore'd
 * by Room, so they live only on the object and in the parcel. writeToParcel and
 * Creator.createFromParcel share one fixed field order. equals and hashCode both cover all twelve
 * properties, the ignored ones included.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import parcel.ParcelHelper
import app.select.base.PagedSelectAdapter

@Keep
@Entity(tableName = BrowseDataSchema.BROWSE_PROJECT_TABLE_NAME)
data class BrowseProject(
    @PrimaryKey
    @field:SerializedName("prj_id")
    @ColumnInfo(name = BrowseDataSchema.BROWSE_PROJECT_COLUMN_ID)
    var prjID: String,
    @field:SerializedName("ws_id")
    @ColumnInfo(name = BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_WS_ID)
    var wsID: String? = null,
    @field:SerializedName("prj_name")
    @ColumnInfo(name = BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_NAME)
    var prjName: String = "",
    @field:SerializedName("prj_acc")
    @ColumnInfo(name = BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_ACC)
    var prjAcc: String? = null,
    @field:SerializedName("prj_type")
    @ColumnInfo(name = BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_TYPE)
    var prjType: String? = null,
    @field:SerializedName("noti_type")
    @ColumnInfo(name = BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_NOTI_TYPE)
    var notiType: String? = null,
    @field:JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    @field:SerializedName("is_arch_yn")
    @ColumnInfo(name = BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_IS_ARCHIVE)
    var isArchive: Boolean = false,
    @field:JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    @field:SerializedName("is_join_yn")
    @ColumnInfo(name = BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_IS_JOIN)
    var isJoin: Boolean = false,
    @field:SerializedName("unread_count")
    @Ignore
    var unreadCount: Int? = null,
    @field:SerializedName("member_count")
    @Ignore
    var memberCount: Int? = null,
    @Ignore
    var viewType: Int? = 1,
    @Ignore
    var viewState: Int? = 0
) : Parcelable, BaseId, PagedSelectAdapter.PagedSelectableItem {

    // id and baseId both come from prjID alone, so they stay the same when any other field
    // changes.
    override val id: String
        get() = prjID

    // The String hash is widened to Long, so two different IDs with the same hash give the same
    // baseId.
    override val baseId: Long get() {
        return prjID.hashCode().toLong()
    }

    // Mixes all twelve properties with the 31 multiplier, with a null counting as 0 and a boolean
    // as 1 or 0, so objects equal under equals below hash alike.
    override fun hashCode(): Int {
        var result = prjID.hashCode()
        result = 31 * result + (wsID?.hashCode() ?: 0)
        result = 31 * result + prjName.hashCode()
        result = 31 * result + (prjAcc?.hashCode() ?: 0)
        result = 31 * result + (prjType?.hashCode() ?: 0)
        result = 31 * result + (notiType?.hashCode() ?: 0)
        result = 31 * result + (if (isArchive) 1 else 0)
        result = 31 * result + (if (isJoin) 1 else 0)
        result = 31 * result + (unreadCount?.hashCode() ?: 0)
        result = 31 * result + (memberCount?.hashCode() ?: 0)
        result = 31 * result + (viewType?.hashCode() ?: 0)
        result = 31 * result + (viewState?.hashCode() ?: 0)
        return result
    }

    // Only the exact lowercase text "pri" counts as private; null or any other value gives false.
    fun isPrivate(): Boolean {
        return prjAcc == "pri"
    }

    // Null strings become "" in Project, while notiType passes through as it is; the count and
    // view fields are dropped.
    fun toProject() = Project(
        prjID = prjID,
        prjAcc = prjAcc.orEmpty(),
        prjName = prjName,
        prjType = prjType.orEmpty(),
        isArchive = isArchive,
        wsID = wsID.orEmpty(),
        notiType = notiType,
        isJoin = isJoin
    )

    // Reads fields in exactly the order writeToParcel writes them. prjID and prjName use !!
    // because their properties are non-null and so were written as non-null strings. Each nullable
    // Int reads a flag first, then reads a value only when the flag is nonzero.
    class Creator : Parcelable.Creator<BrowseProject> {
        override fun createFromParcel(parcel: Parcel): BrowseProject = BrowseProject(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<BrowseProject?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowseProject> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Field order here is the wire format. Adding, removing or reordering a field needs the same
    // change in Creator.createFromParcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prjID)
        out.writeString(wsID)
        out.writeString(prjName)
        out.writeString(prjAcc)
        out.writeString(prjType)
        out.writeString(notiType)
        // Booleans go as 1 or 0, and the reader takes any nonzero value as true.
        out.writeInt(if (isArchive) 1 else 0)
        out.writeInt(if (isJoin) 1 else 0)
        // a leading 1 marks a present value, a lone 0 marks null
        unreadCount?.let {
            ParcelHelper.writeBoxedInt(
                out,
                1,
                it
            )
        } ?: Unit.also {
            // Runs when the field is null and writes the lone 0 that the reader takes as null. It
            // must stay a single int so the next field's flag lines up.
            out.writeInt(0)
        }
        memberCount?.let {
            ParcelHelper.writeBoxedInt(
                out,
                1,
                it
            )
        } ?: Unit.also {
            out.writeInt(0)
        }
        viewType?.let {
            ParcelHelper.writeBoxedInt(
                out,
                1,
                it
            )
        } ?: Unit.also {
            out.writeInt(0)
        }
        viewState?.let {
            ParcelHelper.writeBoxedInt(
                out,
                1,
                it
            )
        } ?: Unit.also {
            out.writeInt(0)
        }
    }

    // Compares all twelve properties and stops at the first difference, over the same set hashCode
    // uses.
    override fun equals(other: Any?): Boolean = if (this === other) true else
        if (other !is BrowseProject) false else
            when {
                prjID != other.prjID -> false
                wsID != other.wsID -> false
                prjName != other.prjName -> false
                prjAcc != other.prjAcc -> false
                prjType != other.prjType -> false
                notiType != other.notiType -> false
                isArchive != other.isArchive -> false
                isJoin != other.isJoin -> false
                unreadCount != other.unreadCount -> false
                memberCount != other.memberCount -> false
                viewType != other.viewType -> false
                viewState != other.viewState -> false
                else -> true
            }
}
