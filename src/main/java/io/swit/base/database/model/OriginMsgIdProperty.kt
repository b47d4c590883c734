/*
 * Mutable reflective reference to Chat's non-null originMsgID string, for generic reads and
 * writes.
 */
package io.swit.base.database.model

import kotlin.reflect.KMutableProperty1

val originMsgIdProperty: KMutableProperty1<Chat, String> = Chat::originMsgID
