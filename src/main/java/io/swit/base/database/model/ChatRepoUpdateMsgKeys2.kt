/*
 * Reads and writes a Chat's modified timestamp as a java.util.Date through one singleton; set
 * throws if given null or any other type.
 */
package io.swit.base.database.model

import java.util.Date
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.modified, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys2 : MutablePropertyReference1Impl(Chat::class.java, "modified", "getModified()Ljava/util/Date;", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).modified
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).modified = value as Date
	}
}
