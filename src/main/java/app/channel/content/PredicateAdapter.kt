/*
 * Wraps a Kotlin lambda as a java.util.function.Predicate by forwarding test to it.
 */
package app.channel.content

import java.util.function.Predicate

class PredicateAdapter(val predicate: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(t: Any?): Boolean = predicate(t)
}
