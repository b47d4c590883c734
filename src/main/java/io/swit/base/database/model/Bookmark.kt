/*
 * Models a bookmark that Gson builds from JSON, keeping the ref_data object as a raw string, and
 * that can be passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must agree on field order. The nullable nested values notiJson and
 * assets are preceded by an int flag, 0 for null and 1 for present, while nullable strings and the
 * date are left to Parcel's own null handling. Identity comes from bookmarkID and seq: baseId
 * hashes the ID, and toString, equals and hashCode all build on one string made from baseId,
 * bookmarkID and seq.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import io.swit.base.abstracts.BaseRepo

import app.database.converter.TypeTokens

import java.util.Date

data class Bookmark constructor(
        @SerializedName("bookmark_id")
        val bookmarkID: String,

        @SerializedName("body_blockskit")
        val blockKit: String? = "",

        @SerializedName("content")
        val content: String? = "",

        @SerializedName("created")
        val created: Date? = Date(),

        @SerializedName("noti_json")
        val notiJson: NotiJson?,

        @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
        @SerializedName("ref_data")
        var refData: String?,


        @SerializedName("ref_type")
        val refType: String? = "",

        @SerializedName("seq")
        val seq: String? = "",

        @SerializedName("user_id")
        val userID: String? = "",

        @SerializedName("asset_data")
        val assets: List<BookmarkAsset>? = listOf()

) : Parcelable, BaseId {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bookmark> = Creator()
    }

    class Creator : Parcelable.Creator<Bookmark> {
        override fun createFromParcel(parcel: Parcel): Bookmark {
            val bookmarkId = parcel.readString()!!
            val blockKit = parcel.readString()
            val content = parcel.readString()
            val created = parcel.readSerializable() as java.util.Date?
            val notiJson = if (parcel.readInt() == 0) null
            else {
                // The flag just read was 1, so a NotiJson follows, and parcelize's
                // parcelableCreator supplies the Creator that reads it.
                parcelableCreator<NotiJson>().createFromParcel(parcel)
            }

            val refData = parcel.readString()
            val refType = parcel.readString()
            val seq = parcel.readString()
            val userId = parcel.readString()
            // A leading 0 marks a null list; otherwise a count and the assets follow
            val assets = if (parcel.readInt() == 0) null
            else {
                val count = parcel.readInt()
                val list = ArrayList<BookmarkAsset>(count)
                for (i in 0 until count) {
                    list.add(BookmarkAsset.CREATOR.createFromParcel(parcel))
                }
                list
            }

            return Bookmark(bookmarkId, blockKit , content, created, notiJson,
                    refData, refType, seq, userId, assets)
        }

        override fun newArray(size: Int): Array<Bookmark?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Widens String.hashCode of the ID to Long, so the value is recomputed on each access and
     * stays within Int range.
     */
    override val baseId: Long get() {
        return  bookmarkID.hashCode().toLong()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(`bookmarkID`)
        out.writeString(`blockKit`)
        out.writeString(`content`)
        out.writeSerializable(`created`)
        if (`notiJson` == null){
            out.writeInt(0);
        }else {
            out.writeInt(1)
            `notiJson`.writeToParcel(out, flags)
        }
        out.writeString(`refData`)
        out.writeString(`refType`)
        out.writeString(`seq`)

        out.writeString(`userID`)
        // A 1 flag comes before the size so that a null list (flag 0 only) stays distinct from an
        // empty one (flag 1, then size 0).
        if (`assets` == null){
            out.writeInt(0);
        }else {
            out.writeInt(1)
            out.writeInt(`assets`.size)
            for (asset in `assets`) {
                asset.writeToParcel(out, flags)
            }
        }

    }

    /**
     * Joins baseId, bookmarkID and seq with spaces. For bookmarkID "abc" and seq "5" the result is
     * "96354 abc 5", and a null seq prints as null.
     */
    override fun toString(): String {
        return baseId.toString() + " " + bookmarkID + " " + seq
    }

    override fun equals(other: Any?): Boolean {
        // Two bookmarks are equal when bookmarkID and seq match, even if their content, dates or
        // assets differ. The baseId check repeats what the string comparison already covers, and
        // any other type falls back to Any.equals.
        if (other is Bookmark) return toString() == other.toString() && baseId == other.baseId
        return super.equals(other)
    }

    /**
     * Hashing the same string that equals compares gives equal bookmarks equal hash codes.
     */
    override fun hashCode(): Int {
        return toString().hashCode()
    }

    /**
     * refData holds raw JSON, kept as a string by the JsonAdapter, and is parsed into a
     * BookmarkRef on every call; a null or empty refData gives an empty BookmarkRef.
     */
    fun getRef(): BookmarkRef =  TypeTokens.gson.fromJson(this.refData, BookmarkRef::class.java) ?: BookmarkRef()



}
