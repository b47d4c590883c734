/*
 * Reads and writes a Chat's contType string through one shared singleton property object; both
 * accessors throw when given a non-Chat receiver.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.contType, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys3 : MutablePropertyReference1Impl(Chat::class.java, "contType", "getContType()Ljava/lang/String;", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).contType
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).contType = value as String
	}
}
