/*
 * Stores one row per shared id in ATTACHMENTS_TABLE, with the attachment payload kept as a raw
 * JSON string and the log id indexed for lookups, and moves the same four fields through Parcels
 * and Gson. parseAttachments turns such a payload into typed lists and sends each list out through
 * a callback supplied by the caller rather than returning it. createFromParcel must read the
 * fields in exactly the order writeToParcel writes them.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.database.converter.TypeTokens
import io.swit.base.abstracts.BaseRepo
import java.util.Date
import app.json.getString

@Entity(tableName = "ATTACHMENTS_TABLE", indices = [Index(value = ["log_id"], name = "attachment_log_id")])
@Keep
data class Attachments(
          @ColumnInfo(name = "shared_id") @PrimaryKey @SerializedName("shared_id") var sharedID: String = "",
          @SerializedName("log_id") @ColumnInfo(name = "log_id") @NonNull var logID: String = "",
          @SerializedName("created") @ColumnInfo(name = "created") @NonNull var created: Date = Date(),
          @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
          @SerializedName("attachments") @ColumnInfo(name = "attachments") @NonNull var attachments: String = ""
) : BaseId, Parcelable {
    companion object {
        /**
         * Runs synchronously. The payload must be a JSON array, and each element's attachment_type
         * decides which values list is parsed, so a callback can fire several times (once per
         * matching element) or never. A malformed top-level string or an element that is not an
         * object throws out of this method. Any exception inside one element's branch is caught,
         * and only that element is skipped.
         */
        fun parseAttachments(attachments: String,
                             messageCallback: (List<AttachedMessage>) -> Unit,
                             approvalCallback: (List<AttachedApproval>) -> Unit, okrCallback: (List<OKRComponent>) -> Unit) {
            val attachmentList = TypeTokens.baseRepo.fromJson<com.google.gson.JsonArray>(attachments, com.google.gson.JsonArray::class.java)
            for (e in attachmentList.asIterable()) {
                val attachmentType = e.asJsonObject.getString("attachment_type", "")
                try {
                    when (attachmentType) {
                        "chat" -> {
                            val list = TypeTokens.baseRepo.fromJson<List<AttachmentValues>>(e.asJsonObject.get("values").toString(), TypeTokens.attachmentValuesListType)
                            val mapList = mutableListOf<AttachedMessage>()
                            list.forEach {
                                // A null userID is passed on as an empty string.
                                mapList.add(AttachedMessage(it, it.userID?:""))
                            }
                            messageCallback.invoke(mapList)
                        }
                        "approval" -> {
                            val list = TypeTokens.baseRepo.fromJson<List<AttachedApproval>>(e.asJsonObject.get("values").toString(), TypeTokens.attachedApprovalListType)
                            approvalCallback.invoke(list)
                        }
                        "okr" -> {
                            val list = TypeTokens.baseRepo.fromJson<List<OKRComponent>>(e.asJsonObject.get("values").toString(), TypeTokens.okrComponentListType)
                            okrCallback.invoke(list)
                        }
                        "custom" -> {
                            // custom attachments are parsed but not passed to any callback
                            TypeTokens.baseRepo.fromJson<Any>(e.asJsonObject.get("values").toString(), TypeTokens.customComponentListType)
                        }
                    }
                } catch (ex: Exception) {}

            }
        }

        /**
         * Reads sharedID, logID, created and attachments in the order they were written. The
         * non-null assertions throw if a string slot holds null.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Attachments> {
            override fun createFromParcel(parcel: Parcel): Attachments {
                return Attachments(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as Date,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Attachments?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Derived from the String hash of sharedID, so it is stable across instances with equal ids,
     * but two different ids can map to the same value.
     */
    override val baseId: Long get() {
        return sharedID.hashCode().toLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sharedID)
        out.writeString(logID)
        out.writeSerializable(created)
        out.writeString(attachments)
    }
}
