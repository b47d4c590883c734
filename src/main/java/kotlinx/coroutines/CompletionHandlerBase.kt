package kotlinx.coroutines

/**
 * Being a Function1, concrete subclasses must implement invoke.
 */
public abstract class CompletionHandlerBase : kotlinx.coroutines.internal.LockFreeLinkedListNode(), Function1<Throwable?, Unit> {
    public abstract override fun invoke(cause: Throwable?)
}
