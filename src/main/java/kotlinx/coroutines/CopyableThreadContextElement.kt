package kotlinx.coroutines

/**
 * Adds mergeForChild() and copyForChild() to ThreadContextElement; copyForChild returns another CopyableThreadContextElement of S.
 */
public interface CopyableThreadContextElement<S> : ThreadContextElement<S> {
    public fun mergeForChild(overwritingElement: kotlin.coroutines.CoroutineContext.Element): kotlin.coroutines.CoroutineContext
    public fun copyForChild(): CopyableThreadContextElement<S>
}
