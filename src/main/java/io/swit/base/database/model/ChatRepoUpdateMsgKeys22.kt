/*
 * Reads and writes a Chat's attachments, held as a single String rather than a list, through one
 * singleton; non-String values make set throw.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.attachments, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys22 : MutablePropertyReference1Impl(Chat::class.java, "attachments", "getAttachments()Ljava/lang/String;", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).attachments
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).attachments = value as String
	}
}
