/*
 * Returns the first string of a pair and discards the second.
 */
package io.swit.base.database.model

import kotlin.Pair

object EqGreaterPairTransform2 : (Pair<String, String>) -> CharSequence {
    override fun invoke(it: Pair<String, String>) = it.first
}
