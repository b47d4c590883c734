/*
 * Reads and writes a Chat's pinID string through one shared singleton property object; set throws
 * if the value is null or not a String.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.pinID, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys8 : MutablePropertyReference1Impl(Chat::class.java, "pinID", "getPinID()Ljava/lang/String;", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).pinID
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).pinID = value as String
	}
}
