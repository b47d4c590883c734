/*
 * Mutable reflective reference to Chat's non-null clientID string, for generic reads and writes.
 */
package io.swit.base.database.model

import kotlin.reflect.KMutableProperty1

val clientIdProperty: KMutableProperty1<Chat, String> = Chat::clientID
