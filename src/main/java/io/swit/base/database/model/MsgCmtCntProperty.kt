/*
 * Mutable reflective reference to Chat's integer msgCmtCnt, for generic reads and writes.
 */
package io.swit.base.database.model

import kotlin.reflect.KMutableProperty1

val msgCmtCntProperty: KMutableProperty1<Chat, Int> = Chat::msgCmtCnt
