/*
 * Wraps a Kotlin predicate lambda so Java Predicate APIs can call it through test.
 */
package app.approval.ui

import java.util.function.Predicate

class PredicateWrapper<T>(val predicate: (T) -> Boolean) :
    Predicate<T> {

    override fun test(t: T): Boolean {
        return predicate(t)
    }
}
