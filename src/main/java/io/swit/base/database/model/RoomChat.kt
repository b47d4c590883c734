/*
 * Holds one chat entry of a room, mapped from JSON by Gson. The rich body and the attachments are
 * kept as strings read through BaseRepo.JsonObjectDeserializer. The entry also travels through an
 * Android Parcel, where CREATOR reads fields in exactly the order writeToParcel writes them; any
 * change to one side must be mirrored on the other. baseId, used for BaseId, is the 32-bit String
 * hash of contentsID widened to Long and is not recomputed if contentsID is later reassigned.
 * equals and hashCode cover all twenty constructor properties, and since they are var, changing
 * one alters the hash of an instance already stored in a hash-based collection.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo
import java.util.Date
import java.util.Objects

data class RoomChat(
    @field:SerializedName("body_blockskit") @field:JsonAdapter(BaseRepo.JsonObjectDeserializer::class) var rich: String? = "",
    @field:SerializedName("body_text") var bodyText: String = "",
    @field:SerializedName("child_cnt") var childCnt: Int = 0,
    @field:SerializedName("contents_id") var contentsID: String = "",
    @field:SerializedName("contents_type") var contentsType: String = "",
    @field:SerializedName("created") var created: Date? = null,
    @field:SerializedName("is_bookmark") var isBookmark: Boolean = false,
    @field:SerializedName("is_delete") var isDelete: Boolean = false,
    @field:SerializedName("is_pin") var isPin: Boolean = false,
    @field:SerializedName("modified") var modified: Date? = null,
    @field:SerializedName("offset") var offset: String = "",
    @field:SerializedName("parent_id") var parentID: String = "",
    @field:SerializedName("properties") var properties: Properties? = Properties(),
    @field:SerializedName("reactions") var reactions: List<Reaction> = emptyList(),
    @field:SerializedName("room_id") var roomID: String = "",
    @field:SerializedName("user_id") var userID: String = "",
    @field:SerializedName("attachments")
    @field:JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    var roomAttachments: String? = null,
    @field:SerializedName("value") var value: String = "",
    @field:SerializedName("room_name") var roomName: String = "",
    var state: Int = 3
) : Parcelable, BaseId {

    companion object CREATOR : Parcelable.Creator<RoomChat> {

        override fun createFromParcel(parcel: Parcel): RoomChat {
            val rich: String? = parcel.readString()
            // Non-null String fields are read with !!; writeToParcel always writes them from
            // non-null properties, so a null here means the read order no longer matches the write
            // order.
            val bodyText: String = parcel.readString()!!
            val childCnt: Int = parcel.readInt()
            val contentsID: String = parcel.readString()!!
            val contentsType: String = parcel.readString()!!
            // writeSerializable accepts null, so a missing created date round-trips as null.
            val created: Date? = parcel.readSerializable() as Date?
            val isBookmark: Boolean = parcel.readInt() != 0
            val isDelete: Boolean = parcel.readInt() != 0
            val isPin: Boolean = parcel.readInt() != 0
            val modified: Date? = parcel.readSerializable() as Date?
            val offset: String = parcel.readString()!!
            val parentID: String = parcel.readString()!!
            // A leading 0 marks a null properties object; a 1 is followed by that object's own
            // parcel data.
            val properties: Properties? = if (parcel.readInt() == 0) null else Properties.CREATOR.createFromParcel(parcel)
            // Reactions carry no presence flag because the list is non-null: only a count is
            // written, then each reaction. An empty list writes 0 and reads back empty.
            val reactions: List<Reaction> = mutableListOf<Reaction>().apply {
                repeat(parcel.readInt()) {
                    add(Reaction.CREATOR.createFromParcel(parcel))
                }
            }
            val roomID: String = parcel.readString()!!
            val userID: String = parcel.readString()!!
            val roomAttachments: String? = parcel.readString()
            val value: String = parcel.readString()!!
            val roomName: String = parcel.readString()!!
            // state is the last value written, so it must stay the last value read.
            val state: Int = parcel.readInt()

            return RoomChat(
                rich,
                bodyText,
                childCnt,
                contentsID,
                contentsType,
                created,
                isBookmark,
                isDelete,
                isPin,
                modified,
                offset,
                parentID,
                properties,
                reactions,
                roomID,
                userID,
                roomAttachments,
                value,
                roomName,
                state
            )
        }

        override fun newArray(size: Int): Array<RoomChat?> {
            return arrayOfNulls(size)
        }
    }

    // Computed once from the contents id given at construction
    override val baseId: Long = this.contentsID.hashCode().toLong()

    /**
     * All properties are compared in turn and the first mismatch returns false. baseId is not
     * checked, since it follows from contentsID at construction.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is RoomChat) {
            return false
        }

        val that = other as RoomChat

        if (!(this.rich == that.rich)) {
            return false
        }

        if (!(this.bodyText == that.bodyText)) {
            return false
        }

        if (!(this.childCnt == that.childCnt)) {
            return false
        }

        if (!(this.contentsID == that.contentsID)) {
            return false
        }

        if (!(this.contentsType == that.contentsType)) {
            return false
        }
        if (!(this.created == that.created)) {
            return false
        }

        if (!(this.isBookmark == that.isBookmark)) {
            return false
        }

        if (!(this.isDelete == that.isDelete)) {
            return false
        }

        if (!(this.isPin == that.isPin)) {
            return false
        }

        if (!(this.modified == that.modified)) {
            return false
        }

        if (!(this.offset == that.offset)) {
            return false
        }

        if (!(this.parentID == that.parentID)) {
            return false
        }

        if (!(this.properties == that.properties)) {
            return false
        }

        if (!(this.reactions == that.reactions)) {
            return false
        }

        if (!(this.roomID == that.roomID)) {
            return false
        }

        if (!(this.userID == that.userID)) {
            return false
        }

        if (!(this.roomAttachments == that.roomAttachments)) {
            return false
        }

        if (!(this.value == that.value)) {
            return false
        }


        if (!(this.roomName == that.roomName)) {
            return false
        }

        // Reaching this point means every other property matched, so state alone decides the
        // result.
        return this.state == that.state
    }

    /**
     * Folds the same fields as equals, in the same order, with multiplier 31, letting Int overflow
     * wrap. For example, with rich null and bodyText "" both hashes are 0, so result stays 0 after
     * two steps.
     */
    @Suppress("MagicNumber")
    override fun hashCode(): Int {
        var result = Objects.hashCode(rich)
        result = 31 * result + Objects.hashCode(bodyText)
        // Objects.hashCode boxes the Int and returns its value, so childCnt 5 adds 5.
        result = 31 * result + Objects.hashCode(childCnt)
        result = 31 * result + Objects.hashCode(contentsID)
        result = 31 * result + Objects.hashCode(contentsType)
        result = 31 * result + Objects.hashCode(created)
        // Booleans add 1 for true and 0 for false, matching how they are written to the parcel.
        result = 31 * result + (if (isBookmark) 1 else 0)
        result = 31 * result + (if (isDelete) 1 else 0)
        result = 31 * result + (if (isPin) 1 else 0)
        result = 31 * result + Objects.hashCode(modified)
        result = 31 * result + Objects.hashCode(offset)
        result = 31 * result + Objects.hashCode(parentID)
        result = 31 * result + Objects.hashCode(properties)
        result = 31 * result + Objects.hashCode(reactions)
        result = 31 * result + Objects.hashCode(roomID)
        result = 31 * result + Objects.hashCode(userID)
        result = 31 * result + Objects.hashCode(roomAttachments)
        result = 31 * result + Objects.hashCode(value)
        result = 31 * result + Objects.hashCode(roomName)
        result = 31 * result + Objects.hashCode(state)
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here is the contract that createFromParcel replays.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rich)
        out.writeString(bodyText)
        out.writeInt(childCnt)
        out.writeString(contentsID)
        out.writeString(contentsType)
        out.writeSerializable(created)
        out.writeInt(if (isBookmark) 1 else 0)
        out.writeInt(if (isDelete) 1 else 0)
        out.writeInt(if (isPin) 1 else 0)
        out.writeSerializable(modified)
        out.writeString(offset)
        out.writeString(parentID)
        // The flag lets CREATOR tell a null properties object from one that has data.
        if (properties == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            properties!!.writeToParcel(out, flags)
        }

        // The count comes first so the reader knows how many reaction records follow.
        out.writeInt(reactions.size)
        reactions.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeString(roomID)
        out.writeString(userID)
        // roomAttachments and rich are nullable and rely on writeString accepting null; readString
        // returns null for them.
        out.writeString(roomAttachments)
        out.writeString(value)
        out.writeString(roomName)
        out.writeInt(state)
    }
}
