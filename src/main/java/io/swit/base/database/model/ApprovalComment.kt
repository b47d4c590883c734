/*
 * Holds one approval comment as parsed from JSON by Gson and lets it pass between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order and with the same types, because the parcel carries no field names. The
 * companion's toComment converts an instance into the shared Comment model, and CREATOR rebuilds
 * instances from a parcel through the private constructor.
 */
package io.swit.base.database.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo
import java.util.Date

data class ApprovalComment (
    @SerializedName("action_user_id")
    val actionUserId: String?,
    @SerializedName("approval_cmt_id")
    val approvalCmtId: String?,
    @SerializedName("approval_cont_id")
    val approvalContId: String?,
    @SerializedName("approval_id")
    val approvalId: String?,
    @SerializedName("attachments")
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    val attachment: String? = null,
    @SerializedName("body_blockskit")
    val rich: String?,
    @SerializedName("body_text")
    val body: String?,
    @SerializedName("cmp_id")
    val cmpId: String?,
    @SerializedName("cont_type")
    val contType: Int,
    @SerializedName("created")
    val created: Date?,
    @SerializedName("modified")
    val modified: Date?,
    @SerializedName("reactions")
    val reactions: List<Reaction>?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("client_id")
    val clientID: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and the private constructor reads them back in
     * exactly this order. Adding, removing or reordering a field here needs the same change there,
     * or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(actionUserId)
        parcel.writeString(approvalCmtId)
        parcel.writeString(approvalContId)
        parcel.writeString(approvalId)
        parcel.writeString(attachment)
        parcel.writeString(rich)
        parcel.writeString(body)
        parcel.writeString(cmpId)
        parcel.writeInt(contType)
        parcel.writeSerializable(created)
        parcel.writeSerializable(modified)
        // Presence flag, then the list size, then each reaction
        if (reactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two reactions the parcel holds 1, then 2, then two reaction records. An empty
            // list writes 1 and 0 and nothing more, so it comes back as an empty list, not null.
            parcel.writeInt(reactions.size)
            reactions.forEach {
                it.writeToParcel(parcel, i)
            }
        }
        parcel.writeString(userId)
        parcel.writeString(clientID)
    }

    companion object {
        // Maps an approval comment onto the generic comment model
        var toComment: (ApprovalComment) -> Comment = {
            val comment = Comment(
                cmtID = it.approvalCmtId ?: "",
                parentID = it.approvalId ?: "",
                reactions = it.reactions ?: emptyList(),
                userID = it.userId ?: "",
                body = it.body ?: "",
                rich = it.rich ?: "",
                created = it.created,
                modified = it.modified,
                clientID = it.clientID,
                type = "approval"
            ).apply {
                // Every approval_asset_id key in the attachment JSON text is renamed to asset_id
                // before Comment.parseCommentAttachment receives it along with the new comment,
                // and a null attachment is passed as an empty string. Other null fields become
                // empty strings or an empty reaction list, and type is always approval.
                Comment.parseCommentAttachment(it.attachment?.replace("approval_asset_id", "asset_id") ?: "", this)
            }
            comment
        }

        @JvmField val CREATOR = object : Parcelable.Creator<ApprovalComment> {
            override fun createFromParcel(parcel:Parcel): ApprovalComment {
                return ApprovalComment(parcel)
            }

            override fun newArray(size:Int): Array<ApprovalComment?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        (if (parcel.readInt() == 0) {
            null
        } else {
            // The list is rebuilt only when the presence flag just read is non-zero. The size
            // comes next, then one Reaction per entry through Reaction.CREATOR, which must consume
            // exactly what Reaction.writeToParcel wrote.
            ArrayList<Reaction>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(Reaction.CREATOR.createFromParcel(parcel))
                }
            }
        }),
        parcel.readString(),
        parcel.readString()!!
    )
}
