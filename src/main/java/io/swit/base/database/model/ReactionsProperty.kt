/*
 * Mutable reflective reference to Chat's reactions list, whose type does not allow null.
 */
package io.swit.base.database.model

import kotlin.reflect.KMutableProperty1

val reactionsProperty: KMutableProperty1<Chat, List<Reaction>> = Chat::reactions
