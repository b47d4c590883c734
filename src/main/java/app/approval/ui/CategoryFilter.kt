/*
 * Lets a Kotlin lambda serve as a Java Predicate; test returns the lambda's result.
 */
package app.approval.ui

import java.util.function.Predicate

class CategoryFilter<T>(
    val predicate: (T) -> Boolean
) : Predicate<T> {

    override fun test(t: T): Boolean {
        return predicate(t)
    }
}
