package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AUDIT_LOG_TABLE")
@Keep
data class AuditLog(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "logKey") var logKey: Int = 0,
        @NonNull @ColumnInfo(name = "action") var action: String? = "",
        @AUDIT_LOG.DATA_TYPE @ColumnInfo(name = "dataType") var dataType: Int? = AUDIT_LOG.DATA_TYPE.DATA_TYPE_UNKNOWN_UNSPECIFIED,
        @NonNull @ColumnInfo(name = "data") var data: String? = "",
        @ColumnInfo(name = "resource") var resource: Resource? = Resource()

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuditLog> {
            override fun createFromParcel(parcel: Parcel): AuditLog {
                // Arguments are evaluated left to right, so each presence flag is read right
                // before the value it guards.
                return AuditLog(
                        parcel.readInt(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            Resource.CREATOR.createFromParcel(parcel)
                        })
            }

            override fun newArray(size: Int): Array<AuditLog?> {
                return arrayOfNulls(size)
            }
        }


        fun createAuditLog(action: String, @AUDIT_LOG.DATA_TYPE dataType: Int, data: String, wsID: String, key: String? = "", created: String? = ""): AuditLog {
            // Key 0 marks the row as new, so insertion lets the database assign logKey.
            return AuditLog(0, action, dataType, data, Resource(wsID, key, created))
        }

    }

    fun toPostAuditLog(): PostAuditLog {
        // Throws a NullPointerException if any of action, dataType, data or resource is null, as
        // can happen for rows read back from the database with NULL columns.
        return PostAuditLog(action!!, dataType!!, data!!, resource!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(logKey)
        out.writeString(action)
        if (dataType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(dataType!!)
        }
        out.writeString(data)
        if (resource == null) out.writeInt(0) else {
            out.writeInt(1)
            resource?.writeToParcel(out, flags)
        }
    }

    /**
     * Leaves out data.
     */
    override fun toString(): String {
        return "index : $logKey action : $action dataType : $dataType resource : $resource "
    }
}
