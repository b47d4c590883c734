/*
 * A fun interface, so a lambda can implement getOrPut directly.
 */
package cache.sync

internal fun interface ComputingCache<K : Any, V : Any> {

    fun getOrPut(key: K, defaultValue: () -> V): V

}
