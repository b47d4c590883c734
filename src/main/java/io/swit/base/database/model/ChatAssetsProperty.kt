/*
 * Mutable reflective reference to Chat's nullable chatAssets list, for generic reads and writes.
 */
package io.swit.base.database.model

import kotlin.reflect.KMutableProperty1

val chatAssetsProperty: KMutableProperty1<Chat, List<Asset>?> = Chat::chatAssets
