/*
 * Declares how this package's cache primitives are built: a locked computation, key stores,
 * computing caches, value providers, deferred values and primary or secondary function maps.
 * Nearly every builder takes a caller-supplied compute lambda that produces the values.
 */
package cache.sync

internal interface CacheFactory {

    fun <T : Any> computeLocked(compute: () -> T): T

    fun <K : Any, V : Any> createStore(): CacheKeyMarker<K, V>

    fun <K : Any, V : Any> createCache(): ComputingCache<K, V>

    fun <T : Any> createValue(compute: () -> T): ValueProvider<T>

    fun <T : Any> createDeferred(compute: () -> T): Deferred<T>

    /**
     * Unlike createDeferred, this accepts a compute that may return null but still promises a
     * Deferred<Any>.
     */
    fun createDeferredUnchecked(compute: () -> Any?): Deferred<Any>

    fun <P : Any, R : Any> createPrimaryMap(compute: (P) -> R): PrimaryFunction<P, R>

    fun <P : Any, R : Any> createSecondaryMap(compute: (P) -> R): SecondaryFunction<P, R>

    fun <T : Any> createGuarded(
        compute: () -> T,
        reduce: (Boolean) -> T,
        map: (T) -> Unit
    ): Deferred<T>

}
