/*
 * Pairs an optional notification with an optional workspace as one Parcelable item whose identity
 * comes only from the notification's ID. Each nullable part is parceled behind a presence flag,
 * and CREATOR reads the flags back in the same order.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ComposedNoti(
	var noti: NotiData? = null,
	var ws: Workspace? = null
): Parcelable, BaseId {

	/**
	 * For each part, an int 0 means it is absent, and 1 means its own parcel body follows. This
	 * must stay in step with createFromParcel, which reads a flag before deciding whether to read
	 * a body.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (noti == null) writeInt(0) else {
			writeInt(1)
			noti!!.writeToParcel(this, flags)
		}
		if (ws == null) writeInt(0) else {
			writeInt(1)
			ws!!.writeToParcel(this, flags)
		}
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		@Suppress("UNUSED")
		val CREATOR: Parcelable.Creator<ComposedNoti> =
			object : Parcelable.Creator<ComposedNoti> {
				override fun createFromParcel(source: Parcel): ComposedNoti = ComposedNoti(
					source.readInt().let { if (it == 0) null else parcelableCreator<NotiData>().createFromParcel(source) },
					source.readInt().let { if (it == 0) null else Workspace.CREATOR.createFromParcel(source) }
				)
				override fun newArray(size: Int): Array<ComposedNoti?> = arrayOfNulls(size)
			}
	}

	override val baseId: Long get() {
		// If noti or its notiID is null, the id is 0, so all such instances compare equal to each
		// other.
		return noti ?.notiID ?.hashCode() ?.toLong() ?: 0
	}

	// Equality by baseId; anything that is not a BaseId counts as id 0
	override fun equals(other: Any?): Boolean {
		// Equality looks only at baseId, and hashCode follows the same baseId.
		val otherId = if (other is BaseId) other.baseId else 0L
		return baseId == otherId
	}

	override fun hashCode(): Int = baseId.hashCode()
}
