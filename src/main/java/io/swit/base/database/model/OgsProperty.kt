/*
 * Mutable reflective reference to Chat's nullable ogs list of OpenGraph entries.
 */
package io.swit.base.database.model

import kotlin.reflect.KMutableProperty1

val ogsProperty: KMutableProperty1<Chat, List<OpenGraph>?> = Chat::ogs
