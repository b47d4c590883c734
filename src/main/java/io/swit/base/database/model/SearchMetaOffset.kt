/*
 * Holds one paging offset string per search category, filled from JSON through the Gson field
 * names and passed between Android components as a Parcelable. getProperty turns a numeric search
 * type into a property reference, so callers can read or set that type's offset without branching
 * on the category. The parcel write and read orders must stay identical field by field.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.KMutableProperty1

data class SearchMetaOffset(
    @SerializedName("ch_offset") var ch: String = "",
    @SerializedName("dm_offset") var dm: String = "",
    @SerializedName("file_offset") var file: String = "",
    @SerializedName("member_offset") var member: String = "",
    @SerializedName("msg_offset") var msg: String = "",
    @SerializedName("prj_offset") var prj: String = "",
    @SerializedName("task_offset") var task: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchMetaOffset> = object : Parcelable.Creator<SearchMetaOffset> {
            // Reads the seven strings in the order writeToParcel writes them: ch, dm, file,
            // member, msg, prj, task. Reordering either side silently swaps offsets between
            // categories.
            override fun createFromParcel(source: Parcel): SearchMetaOffset = SearchMetaOffset(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<SearchMetaOffset?> = arrayOfNulls(size)
        }

        // Maps a 1-based search type to the matching offset property.
        fun getProperty(type: Int): KMutableProperty1<SearchMetaOffset, String> {
            // List position fixes the type numbering. For example, type 1 gives msg, type 3 gives
            // task and type 7 gives member. A type of 0 or above 7 throws
            // IndexOutOfBoundsException. The list is rebuilt on every call.
            val property = arrayListOf(
                SearchMetaOffset::msg,
                SearchMetaOffset::dm,
                SearchMetaOffset::task,
                SearchMetaOffset::file,
                SearchMetaOffset::ch,
                SearchMetaOffset::prj,
                SearchMetaOffset::member
            )

            return property[type - 1]
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ch)
        writeString(dm)
        writeString(file)
        writeString(member)
        writeString(msg)
        writeString(prj)
        writeString(task)
    }
}
