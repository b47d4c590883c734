/*
 * Reads and writes a Chat's messages list through one singleton property object, casting the
 * receiver to Chat.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.messages, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys19 : MutablePropertyReference1Impl(Chat::class.java, "messages", "getMessages()Ljava/util/List;", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).messages
	/**
	 * The cast checks only that the value is a List, not its elements, so wrong entries fail later
	 * on use.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).messages = value as List<Nothing>
	}
}
