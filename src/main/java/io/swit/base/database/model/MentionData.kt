/*
 * Holds one mention record that Gson fills from JSON, with body_blockskit and values read through
 * BaseRepo.JsonObjectDeserializer into plain strings. getPath turns the comma-separated route
 * string into a RoutePath, and both getSource and toRouteData build on that result. The record
 * also passes between Android components as a Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import app.notification.NotificationTarget

import io.swit.base.abstracts.BaseRepo

import java.util.Date

import org.json.JSONObject

data class MentionData(
    @SerializedName("mention_id") var mentionID: String = "",
    @SerializedName("created") var date: Date = Date(),
    @SerializedName("create_user_id") var userID: String? = null,
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    @SerializedName("body_blockskit") var rich: String? = null,
    @SerializedName("body_text") var body: String = "",
    @SerializedName("is_read") var isRead: Boolean = false,
    @SerializedName("seq") var seq: String = "",
    @SerializedName("ws_id") var wsID: String = "",
    @SerializedName("path") var routePath: String = "",
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    @SerializedName("values") var notiData: String = "",
    @SerializedName("swit_link") var refData: RefData = RefData(),
    @SerializedName("mention_type") var mentionType: String = "",
    @SerializedName("properties")
    var properties: MentionProperties? = MentionProperties(),
    var type: String = "",
    var isMe: Boolean = false
) : Parcelable {
    /**
     * Splits routePath on every comma, so "a,b" gives ["a", "b"] and a string without commas gives
     * a one-element list.
     */
    fun getPath() = RoutePath(type, routePath.split(","))

    /**
     * Uses the rich body when it has text and falls back to the plain body when rich is null,
     * empty or whitespace only; the !! cannot fail because that check has already ruled out null.
     */
    fun getContent() = if (rich.isNullOrBlank()) body else rich!!

    /**
     * Builds the target from the id, workspace, read flag, parsed path and link, with the last two
     * arguments fixed.
     */
    fun toRouteData() = NotificationTarget(
        mentionID, wsID, isRead, getPath(), refData, 1, true
    )

    // Display name of the place the mention came from, taken from the notification values
    fun getSource(): String {
        // The JSONObject constructor throws JSONException when notiData is not valid JSON.
        JSONObject(notiData).apply {
            // Each branch reads a different key with optString, which returns an empty string when
            // the key is absent.
            return when (getPath().generalType) {
                "p" -> optString("prj_name")
                "o" -> optString("title")
                "d" -> optString("room_name")
                "c" -> {
                    // Channel paths show the channel name when the key exists, otherwise a fixed
                    // label.
                    if (has("ch_name")) {
                        optString("ch_name")
                    } else {
                        "Direct Message"
                    }

                }
                else -> ""
            }
        }
    }

    /**
     * The write order here must match the read order in createFromParcel; adding or moving a field
     * means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mentionID)
        parcel.writeSerializable(date)
        parcel.writeString(userID)
        parcel.writeString(rich)
        parcel.writeString(body)
        // Booleans are stored as ints, 1 or 0, and read back as true when nonzero.
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeString(seq)
        parcel.writeString(wsID)
        parcel.writeString(routePath)
        parcel.writeString(notiData)
        // RefData writes itself inline, with no null marker, because refData is never null.
        refData.writeToParcel(parcel, flags)
        parcel.writeString(mentionType)
        // A local copy lets the compiler smart-cast the mutable property after the null check.
        val properties = this.properties
        // A leading 0 or 1 tells the reader whether MentionProperties data follows.
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            properties.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        parcel.writeInt(if (isMe) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MentionData> {
        override fun createFromParcel(parcel: Parcel): MentionData {
            // Each !! assumes a non-null string was written at that position; only userID and rich
            // are read as nullable.
            return MentionData(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                RefData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else MentionProperties.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MentionData?> {
            return arrayOfNulls(size)
        }
    }
}
