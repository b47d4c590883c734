/*
 * Reads and writes a Chat's notiMention string through one shared singleton property object; set
 * throws if the value is null or not a String.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.notiMention, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys21 : MutablePropertyReference1Impl(Chat::class.java, "notiMention", "getNotiMention()Ljava/lang/String;", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).notiMention
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).notiMention = value as String
	}
}
