/*
 * Holds three lists of string pairs for chat, task and file filter options and writes them to a
 * Parcel as counted runs of serialized Pair objects. Creator reads the counts and pairs back in
 * the same order. getProperty maps an integer position to a property reference, so callers can
 * read one list without a when of their own; unmapped positions fall back to the empty property.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlin.reflect.KProperty1

data class SearchFilterType(
		var chatType : List<Pair<String, String>> = listOf(),
		var taskType : List<Pair<String, String>> = listOf(),
		var fileType : List<Pair<String, String>> = listOf()
) : Parcelable {

	/**
	 * Declared in the body, so it is left out of equals, hashCode, copy and the parcel; it only
	 * serves as getProperty's fallback target.
	 */
	var empty: List<Pair<String, String>> = listOf()

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each list is written as its size (by ParcelListWriter.writeAndIterate) followed by its pairs as
	 * serializables; createFromParcel reads a count then that many pairs, in the same chat, task,
	 * file order.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		for (iter in ParcelListWriter.writeAndIterate(chatType, out)) {
			out.writeSerializable(iter as Serializable)
		}

		for (iter in ParcelListWriter.writeAndIterate(taskType, out)) {
			out.writeSerializable(iter as Serializable)
		}

		for (iter in ParcelListWriter.writeAndIterate(fileType, out)) {
			out.writeSerializable(iter as Serializable)
		}
	}

	class Creator: Parcelable.Creator<SearchFilterType> {
		override fun createFromParcel(parcel: Parcel): SearchFilterType {
			val ch_size = parcel.readInt()
			var ch = ArrayList<Pair<String, String>>(ch_size)
			repeat(ch_size) {
				// Pair is Serializable, so each element comes back as a Pair holding the same two
				// strings.
				ch.add((parcel.readSerializable() as Pair<String, String>))
			}

			val t_size = parcel.readInt()
			var t = ArrayList<Pair<String, String>>(t_size)
			repeat(t_size) {
				t.add((parcel.readSerializable() as Pair<String, String>))
			}

			val f_size = parcel.readInt()
			var f = ArrayList<Pair<String, String>>(f_size)
			repeat(f_size) {
				f.add((parcel.readSerializable() as Pair<String, String>))
			}

			return SearchFilterType(chatType = ch, taskType = t, fileType = f)
		}

		override fun newArray(size: Int): Array<SearchFilterType?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<SearchFilterType> = SearchFilterType.Creator()

		// Maps a search result view type to the filter list it uses
		fun getProperty(position: Int): KProperty1<SearchFilterType, List<Pair<String, String>>> {

			// For example, getProperty(3) returns SearchFilterType::taskType, so prop.get(filter)
			// yields filter.taskType; positions 0, 2 and anything above 4 resolve to empty.
			return when(position) {
				1 -> SearchFilterType::chatType
				3 -> SearchFilterType::taskType
				4 -> SearchFilterType::fileType

				else -> SearchFilterType::empty
			}
		}

	}
}
