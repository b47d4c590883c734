/*
 * Holds the list of app links parsed from "app_link" and makes it Parcelable. Writing a list emits
 * a count and then each entry through ActionLinkApp, and the nested Creator reads that same layout
 * back.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ActionLinkAppList(
    @field:SerializedName("app_link")
    val appLinks: List<ActionLinkApp> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    // The list is written as its size followed by each entry.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(appLinks.size)
        appLinks.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ActionLinkAppList> {
        override fun createFromParcel(source: Parcel): ActionLinkAppList {
            // The count written first tells how many entries follow. For example, 2 reads exactly
            // two ActionLinkApp records, in written order.
            val size = source.readInt()
            val list = ArrayList<ActionLinkApp>(size)
            for (i in 0 until size) {
                // Each read consumes exactly the four strings that one entry wrote, which keeps
                // the next entry aligned.
                list.add(ActionLinkApp.CREATOR.createFromParcel(source))
            }
            return ActionLinkAppList(list)
        }

        override fun newArray(size: Int): Array<ActionLinkAppList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionLinkAppList> = Creator()
    }
}
