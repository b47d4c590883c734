/*
 * A typed one-argument function from P to R, returned by createSecondaryMap.
 */
package cache.sync

internal interface SecondaryFunction<P : Any, R : Any> : (P) -> R
