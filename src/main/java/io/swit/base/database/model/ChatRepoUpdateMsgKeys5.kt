/*
 * Reads and writes a Chat's rich string through one shared singleton property object; set throws
 * if the value is null or not a String.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.rich, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys5 : MutablePropertyReference1Impl(Chat::class.java, "rich", "getRich()Ljava/lang/String;", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).rich
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).rich = value as String
	}
}
