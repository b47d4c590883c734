/*
 * Adapts a Kotlin lambda to a Java Predicate by forwarding each test call unchanged.
 */
package app.ui.workspace

import java.util.function.Predicate

internal class ExcludePredicate(private val function: (Any?) -> Boolean) : Predicate<Any?> { override fun test(t: Any?) = function(t) }
