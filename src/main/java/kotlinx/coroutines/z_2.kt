package kotlinx.coroutines

/**
 * Adds C() and q() to F0_2; q returns another z_2 of S.
 */
public interface z_2<S> : F0_2<S> {
    public fun C(): kotlin.coroutines.CoroutineContext
    public fun q(): z_2<S>
}
