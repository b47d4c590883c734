/*
 * Adapts a Kotlin (Any?) -> Boolean function to java.util.function.Predicate by delegating test to
 * it.
 */
package app.approval.ui

import java.util.function.Predicate

class PredicateWrapper2(val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(t: Any?): Boolean = function(t)
}
