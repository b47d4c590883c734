/*
 * Keeps a search filter as string lists for ws, users and rooms plus a SearchFilterHolder, and
 * passes it through a Parcel. Company.isPremium() decides whether ws counts in isEmpty and whether
 * clear empties it. writeToParcel and Creator must handle the three lists, then the holder, in the
 * same order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import org.jetbrains.annotations.NotNull

class SearchFilter(@NotNull var ws: ArrayList<String> = ArrayList(),
				   @NotNull var users: ArrayList<String> = ArrayList(),
				   @NotNull var rooms: ArrayList<String> = ArrayList(),
				   @NotNull var placeHolder: SearchFilterHolder = SearchFilterHolder()

) : Parcelable {

	fun isEmpty(): Boolean {
		// When not premium, ws is ignored, so a filter with leftover ws entries still reports
		// empty if users and rooms are empty.
		return (if (Company.isPremium()) {
			ws.isEmpty()
		} else true) && //in case free, filter will accept
				users.isEmpty() && rooms.isEmpty()
	}

	override fun describeContents(): Int {
		return 0
	}

	fun clear(): SearchFilter {
		// ws survives clear when not premium, matching isEmpty; placeHolder is never reset here.
		if (Company.isPremium()) {
			ws.clear()
		}

		users.clear()
		rooms.clear()

		return this
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeStringList(ws)
		out.writeStringList(users)
		out.writeStringList(rooms)
		placeHolder.writeToParcel(out, flags)
	}

	class Creator: Parcelable.Creator<SearchFilter> {
		override fun createFromParcel(parcel: Parcel): SearchFilter {
			return SearchFilter(ws = parcel.createStringArrayList(),
					users = parcel.createStringArrayList(),
					rooms = parcel.createStringArrayList(),
					placeHolder = SearchFilterHolder.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<SearchFilter?> {
			return arrayOfNulls(size)
		}

	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<SearchFilter> = SearchFilter.Creator()
	}
}
