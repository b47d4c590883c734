/*
 * Adapts a Kotlin lambda to java.util.function.Predicate by delegating each test.
 */
package chat

import java.util.function.Predicate

class FunctionPredicate(val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return function(value)
    }
}
