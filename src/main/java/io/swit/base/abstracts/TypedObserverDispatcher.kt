/*
 * Bridges a lifecycle Observer to one untyped target chosen at construction. For kinds 0 to 25,
 * the changed value is passed unchanged to a function. Any other kind ignores the value and calls
 * onRemoteDone on a chat fragment. The kind is fixed per instance, so every change on a given
 * observer takes the same path, and nothing is kept between changes.
 */
package io.swit.base.abstracts

import androidx.lifecycle.Observer
import io.swit.functions.channel.chat.ChatFragment

/**
 * Observer that forwards every change to [callback]; [kind] selects the forwarding path.
 * For kinds outside 0..25, [callback] is a [ChatFragment].
 */
class TypedObserverDispatcher(
    val callback: Any?,
    val kind: Int
) : Observer<Any?> {
    /**
     * The cast to a function type checks only that the callback is a one-argument function; its
     * parameter and return types are erased and not verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(p0: Any?) {
        // Kind 26 or -1 falls to else, so a callback that is a function rather than a ChatFragment
        // throws ClassCastException there, and the value is dropped.
        when (kind) {
            // Kinds 0..25 require a function callback; a wrong type throws ClassCastException
            // here.
            0 -> (callback as (Any?) -> Unit).invoke(p0)
            1 -> (callback as (Any?) -> Unit).invoke(p0)
            2 -> (callback as (Any?) -> Unit).invoke(p0)
            3 -> (callback as (Any?) -> Unit).invoke(p0)
            4 -> (callback as (Any?) -> Unit).invoke(p0)
            5 -> (callback as (Any?) -> Unit).invoke(p0)
            6 -> (callback as (Any?) -> Unit).invoke(p0)
            7 -> (callback as (Any?) -> Unit).invoke(p0)
            8 -> (callback as (Any?) -> Unit).invoke(p0)
            9 -> (callback as (Any?) -> Unit).invoke(p0)
            10 -> (callback as (Any?) -> Unit).invoke(p0)
            11 -> (callback as (Any?) -> Unit).invoke(p0)
            12 -> (callback as (Any?) -> Unit).invoke(p0)
            13 -> (callback as (Any?) -> Unit).invoke(p0)
            14 -> (callback as (Any?) -> Unit).invoke(p0)
            15 -> (callback as (Any?) -> Unit).invoke(p0)
            16 -> (callback as (Any?) -> Unit).invoke(p0)
            17 -> (callback as (Any?) -> Unit).invoke(p0)
            18 -> (callback as (Any?) -> Unit).invoke(p0)
            19 -> (callback as (Any?) -> Unit).invoke(p0)
            20 -> (callback as (Any?) -> Unit).invoke(p0)
            21 -> (callback as (Any?) -> Unit).invoke(p0)
            22 -> (callback as (Any?) -> Unit).invoke(p0)
            23 -> (callback as (Any?) -> Unit).invoke(p0)
            24 -> (callback as (Any?) -> Unit).invoke(p0)
            25 -> (callback as (Any?) -> Unit).invoke(p0)
            else -> (callback as ChatFragment).onRemoteDone()
        }
    }
}
