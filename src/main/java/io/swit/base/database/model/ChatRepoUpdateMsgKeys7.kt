/*
 * Reads and writes a Chat's isBookmark flag through one singleton property object; get returns it
 * boxed, and set throws unless given a Boolean.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.isBookmark, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys7 : MutablePropertyReference1Impl(Chat::class.java, "isBookmark", "isBookmark()Z", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).isBookmark
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).isBookmark = value as Boolean
	}
}
