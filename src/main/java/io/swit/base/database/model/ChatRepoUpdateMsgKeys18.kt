/*
 * Reads and writes a Chat's isOutcome flag through one singleton property object; get returns it
 * boxed, and set throws unless given a Boolean.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.isOutcome, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys18 : MutablePropertyReference1Impl(Chat::class.java, "isOutcome", "isOutcome()Z", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).isOutcome
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).isOutcome = value as Boolean
	}
}
