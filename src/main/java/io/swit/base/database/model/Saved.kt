/*
 * Holds one saved bookmark as read from JSON by Gson, with the JSON keys mapped onto the
 * properties; `rich` and `values` are String properties that Gson fills through the
 * `BaseRepo.JsonObjectDeserializer` adapter. The class is written to and read from a Parcel by
 * hand, and `writeToParcel` and the private Parcel constructor must use the same field order.
 * `parseValue` turns the `values` string into a typed value object, chosen by `bookmarkType`.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.database.converter.TypeTokens
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import java.util.Date

data class Saved(
    @SerializedName("bookmark_id") var bookMarkID: String,
    @SerializedName("bookmark_type") var bookmarkType: String,
    @SerializedName("user_id") var userID: String,
    @SerializedName("created") var created: Date?,
    @SerializedName("title") var title: String,
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    @SerializedName("body_blockskit") var rich: String?,
    @SerializedName("swit_link") var switLink: SwitLink,
    @SerializedName("attachments") var attachmentValues: List<SavedAttachments>,
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class) @SerializedName("values") var values: String,
    var wsID: String,
    var offset: String
) : BaseId, Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel; an
     * instance read back from a Parcel always starts with false.
     */
    var isOpen: Boolean = false

    /**
     * A 32-bit String hash widened to Long, so two different bookmark IDs can give the same
     * baseId.
     */
    override val baseId get() = bookMarkID.hashCode().toLong()

    constructor() : this(
        "",
        "",
        "",
        Date(),
        "",
        "",
        SwitLink(),
        emptyList(),
        "",
        "",
        ""
    )

    /**
     * Reads fields in the order writeToParcel writes them; each `!!` throws if that string came
     * back null, and only `rich` may be null.
     */
    private constructor(ob: Parcel) : this(
        ob.readString()!!,
        ob.readString()!!,
        ob.readString()!!,
        ob.readSerializable() as Date?,
        ob.readString()!!,
        ob.readString(),
        SwitLink.CREATOR.createFromParcel(ob),
        // attachments are stored as a count followed by each item, without presence markers
        List(ob.readInt()) { parcelableCreator<SavedAttachments>().createFromParcel(ob) },
        ob.readString()!!,
        ob.readString()!!,
        ob.readString()!!
    )

    /**
     * Parses the JSON again on each access. Any type other than "ch", "task" or "dm" falls through
     * to SavedApprovalValue, so "dm" gives SavedDmValue, and both "approval" and an unknown type
     * give SavedApprovalValue.
     */
    val parseValue: Parcelable
        get() = when (bookmarkType) {
            TYPE_CHANNEL -> TypeTokens.gson.fromJson(values, SavedChannelValue::class.java)
            TYPE_PROJECT -> TypeTokens.gson.fromJson(values, SavedProjectValue::class.java)
            TYPE_DM -> TypeTokens.gson.fromJson(values, SavedDmValue::class.java)
            else -> TypeTokens.gson.fromJson(values, SavedApprovalValue::class.java)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookMarkID)
        dest.writeString(bookmarkType)
        dest.writeString(userID)
        dest.writeSerializable(created)
        dest.writeString(title)
        dest.writeString(rich)
        switLink.writeToParcel(dest, flags)
        // With two attachments the parcel holds 2 and then each attachment's fields, which the
        // constructor reads back with List(2).
        dest.writeInt(attachmentValues.size)
        for (attachment in attachmentValues) {
            attachment.writeToParcel(dest, flags)
        }
        dest.writeString(values)
        dest.writeString(wsID)
        dest.writeString(offset)
    }

    companion object {
        val TYPE_CHANNEL = "ch"
        val TYPE_PROJECT = "task"
        val TYPE_DM = "dm"
        val TYPE_APPROVAL = "approval"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Saved> {
            override fun createFromParcel(parcel: Parcel) = Saved(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Saved>(size)
        }

    }
}
