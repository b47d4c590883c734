/*
 * Mutable reflective reference to Chat's nullable approvals list, for generic reads and writes.
 */
package io.swit.base.database.model

import kotlin.reflect.KMutableProperty1

val approvalsProperty: KMutableProperty1<Chat, List<ApprovalComponent>?> = Chat::approvals
