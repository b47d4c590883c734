/*
 * Looks up a code, returning a new empty list for unknown keys and never null.
 */
package io.swit.base.consts

fun String.of(map: Map<String, ArrayList<String>>) = map[this] ?: ArrayList()
