/*
 * True when base equals derived or is reached depth-first through derived's superclasses; a null
 * base gives false.
 */
package app.hierarchy.util

import kotlin.reflect.KClass
import kotlin.reflect.full.superclasses
import kotlin.reflect.jvm.internal.impl.utils.DFS

/* Helpers for KClass relationships. */

fun isSubclassOf(base: KClass<out Any>?, derived: KClass<out Any>)
    = derived == base || DFS.ifAny(listOf(derived), { node: KClass<out Any> -> node.superclasses }) {
        n -> n == base
    }
