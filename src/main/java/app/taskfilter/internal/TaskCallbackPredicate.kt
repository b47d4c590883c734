/*
 * Wraps a boolean lambda as a Java Predicate, returning its answer for each tested value.
 */
package app.taskfilter.internal

import java.util.function.Predicate

class TaskCallbackPredicate(private val callback: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(value: Any?) = callback(value)
}
