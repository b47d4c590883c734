/*
 * Groups child notifications under a head notification, together with display strings and an
 * optional company property. The child helpers convert each child to NotificationData, can drop
 * read items and order the rest by date. Parceling writes nullable parts behind 0/1 flags and the
 * child list behind its size, with type written last. type is set after construction because it is
 * not a constructor property. Identity depends on type: for CONTENT_TYPE it comes from the head
 * notification's groupID.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Random

data class ComposedNotification(
	var notification: NotificationData? = null,
	var moreCount: String?= "",
	var lastTime: String?= "",
	var groupOffset: String?= "",
	var property: CompanyProperty?,
	var list: List<ChildNotificationData>
) : Parcelable, BaseId {

	/**
	 * This property sits outside the constructor, so CREATOR restores it with apply after the
	 * object is built. It defaults to CONTENT_TYPE.
	 */
	var type: Int = CONTENT_TYPE

	/**
	 * When isUnread is false, every child is kept. When it is true, read children are dropped. In
	 * both cases the result is ordered newest date first.
	 */
	fun getChildList(isUnread: Boolean) : List<NotificationData> {
		return list.map { it.toNotificationData() }
			.filterNot { isUnread && it.isRead }.sortedByDescending { it.date }
	}

	/**
	 * Returns the newest remaining child. It throws NoSuchElementException when the list is empty,
	 * or when isUnread is true and every child is read.
	 */
	fun getFirstItem(isUnread: Boolean) : NotificationData {
		return list.map { it.toNotificationData() }
			.filterNot { isUnread && it.isRead }.sortedByDescending { it.date }.first()
	}

	/**
	 * The sort is ascending, so first() gives the oldest remaining child. The same empty-result
	 * rule applies.
	 */
	fun getLastItem(isUnread: Boolean) : NotificationData {
		return list.map { it.toNotificationData() }
			.filterNot { isUnread && it.isRead }.sortedBy { it.date }.first()
	}

	fun getShowMoreGroupCount(): String {
		// moreCount is inserted as it stands, so "3" gives "show +3 more".
		return "show +${moreCount} more"
	}

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (notification == null) writeInt(0) else {
			writeInt(1)
			notification!!.writeToParcel(this, flags)
		}
		writeString(moreCount)
		writeString(lastTime)
		writeString(groupOffset)
		if (property == null) writeInt(0) else {
			writeInt(1)
			property!!.writeToParcel(this, flags)
		}
		// The size is written before the children so the reader knows how many to read.
		writeInt(list.size)
		list.forEach { it.writeToParcel(this, flags) }
		writeInt(type)
	}

	companion object {
		@JvmField
		@Suppress("UNUSED")
		val CREATOR: Parcelable.Creator<ComposedNotification> =
			object : Parcelable.Creator<ComposedNotification> {
				override fun createFromParcel(source: Parcel): ComposedNotification {
					val notification = source.readInt().let { if (it == 0) null else parcelableCreator<NotificationData>().createFromParcel(source) }
					val moreCount = source.readString()
					val lastTime = source.readString()
					val groupOffset = source.readString()
					// The read order must mirror writeToParcel: notification, three strings,
					// property, count, children, type.
					val property = source.readInt().let { if (it == 0) null else CompanyProperty.CREATOR.createFromParcel(source) }
					val size = source.readInt()
					val list = ArrayList<ChildNotificationData>(size)
					for (i in 0 until size) {
						list.add(parcelableCreator<ChildNotificationData>().createFromParcel(source))
					}
					return ComposedNotification(notification, moreCount, lastTime, groupOffset, property, list).apply { type = source.readInt() }
				}
				override fun newArray(size: Int): Array<ComposedNotification?> = arrayOfNulls(size)
			}

		const val CONTENT_TYPE = 1
		const val TAIL_HISTORY_TYPE = 2
	}

	fun isMoveTextVisible(): Boolean {
		// Returns true only when a property exists and its notificationHistory is exactly "Y".
		return "Y" == property?.notificationHistory
	}

	override fun describeContents() = 0

	override val baseId: Long get() {
		// For other types, each read returns a fresh random value.
		return if (type == CONTENT_TYPE)
			(notification ?.groupID ?.hashCode() ?.toLong() ?: 0)
		else
			Random().nextLong()
	}

	// Equality by baseId; anything that is not a BaseId counts as id 0
	override fun equals(other: Any?): Boolean {
		val otherId = if (other is BaseId) other.baseId else 0L
		return baseId == otherId
	}

	override fun hashCode(): Int = notification?.groupID?.hashCode() ?: 0
}
