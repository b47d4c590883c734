/*
 * Function object that returns false on every call, holding no state.
 */
package io.swit.functions.approval

internal object FalseSupplier : () -> Boolean by { false }
