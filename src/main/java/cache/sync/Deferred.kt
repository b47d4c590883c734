/*
 * A zero-argument function producing T that also exposes an isComplete flag.
 */
package cache.sync

internal interface Deferred<out T : Any> : () -> T {

    val isComplete: Boolean

}
