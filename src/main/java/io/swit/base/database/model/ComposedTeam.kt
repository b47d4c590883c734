/*
 * Holds one team's ID, name, depth, member count and user list for passing through a Parcel. The
 * nullable Ints are written behind a presence flag, and CREATOR reads the fields in the same
 * order. equals compares all five fields.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class ComposedTeam(
	var teamID: String,
	var teamName: String,
	var depth: Int? = 0,
	var memberCnt: Int? = 0,
	var users: ArrayList<String> = arrayListOf()
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(teamID)
		writeString(teamName)
		// A null depth writes only 0. Depth 2 writes 1 and then 2, and the reader maps a leading 0
		// back to null.
		depth.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
		memberCnt.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
		writeStringList(users)
	}

	override fun describeContents() = 0

	/**
	 * Compares the same five constructor properties that the data class uses for its generated
	 * hashCode, which keeps the two consistent.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ComposedTeam) return false

		if (teamID != other.teamID) return false
		if (teamName != other.teamName) return false
		if (depth != other.depth) return false
		if (memberCnt != other.memberCnt) return false
		if (users != other.users) return false

		return true
	}

	companion object {
		@JvmField
		@Suppress("UNUSED")
		val CREATOR: Parcelable.Creator<ComposedTeam> =
				object : Parcelable.Creator<ComposedTeam> {
					// The !! on the strings holds because writeToParcel always writes the non-null
					// teamID and teamName first.
					override fun createFromParcel(source: Parcel): ComposedTeam = ComposedTeam(
							source.readString()!!,
							source.readString()!!,
							source.readInt().let { if (it == 0) null else source.readInt() },
							source.readInt().let { if (it == 0) null else source.readInt() },
							source.createStringArrayList()!!
					)
					override fun newArray(size: Int): Array<ComposedTeam?> = arrayOfNulls(size)
				}
	}
}
