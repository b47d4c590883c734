/*
 * Empty marker interface over key and value types, returned by createStore.
 */
package cache.sync

internal interface CacheKeyMarker<K : Any, V : Any>
