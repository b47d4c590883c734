/*
 * A typed one-argument function from P to R, returned by createPrimaryMap.
 */
package cache.sync

internal interface PrimaryFunction<P : Any, R : Any> : (P) -> R
