/*
 * Reads and writes a Chat's blockkitType string through one shared singleton property object; set
 * throws if the value is null or not a String.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.blockkitType, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys23 : MutablePropertyReference1Impl(Chat::class.java, "blockkitType", "getBlockkitType()Ljava/lang/String;", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).blockkitType
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).blockkitType = value as String
	}
}
