/*
 * A zero-argument function producing T, returned by CacheFactory.createValue.
 */
package cache.sync

internal interface ValueProvider<T : Any> : () -> T
