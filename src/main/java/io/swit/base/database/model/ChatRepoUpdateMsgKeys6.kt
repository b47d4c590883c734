/*
 * Reads and writes a Chat's body string through one shared singleton property object; set throws
 * if the value is null or not a String.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.body, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys6 : MutablePropertyReference1Impl(Chat::class.java, "body", "getBody()Ljava/lang/String;", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).body
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).body = value as String
	}
}
