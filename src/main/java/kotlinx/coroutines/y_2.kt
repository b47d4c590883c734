package kotlinx.coroutines

/**
 * Being a Function1, concrete subclasses must implement invoke as well as L.
 */
public abstract class y_2 : kotlinx.coroutines.internal.l_2(), Function1<Throwable?, Unit> {
    public abstract fun L(cause: Throwable?)
}
