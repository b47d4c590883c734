/*
 * Reads and writes a Chat's chatType string through one shared singleton property object; both
 * accessors cast their arguments and throw on the wrong type.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.chatType, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys17 : MutablePropertyReference1Impl(Chat::class.java, "chatType", "getChatType()Ljava/lang/String;", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).chatType
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).chatType = value as String
	}
}
