/*
 * Reads and writes a Chat's notiJson object through one shared singleton property object; set
 * throws unless the value is a NotiJson instance.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Chat.notiJson, used by ChatRepo.updateMsgKeys.
internal object ChatRepoUpdateMsgKeys4 : MutablePropertyReference1Impl(Chat::class.java, "notiJson", "getNotiJson()Lio/swit/base/database/model/NotiJson;", 0)
{
	override fun get(receiver: Any?): Any? = (receiver as Chat).notiJson
	override fun set(receiver: Any?, value: Any?) {
		(receiver as Chat).notiJson = value as NotiJson
	}
}
