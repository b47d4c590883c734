package kotlinx.coroutines

/**
 * toStringInternalImpl() names this dispatcher only when it is the same instance as Dispatchers.Main or its immediate; otherwise null.
 */
public abstract class MainCoroutineDispatcher : CoroutineDispatcher() {
    protected fun toStringInternalImpl(): String? {
        val main = kotlinx.coroutines.Dispatchers.Main
        if (this === main) return "Dispatchers.Main"
        // the immediate dispatcher may not be supported by the main dispatcher
        val immediate = try {
            main.immediate
        } catch (e: UnsupportedOperationException) {
            null
        }
        return if (this === immediate) "Dispatchers.Main.immediate" else null
    }

    /**
     * Falls back to simple class name plus hexAddress when toStringInternalImpl() returns null.
     */
    override fun toString() = toStringInternalImpl() ?: "${this::class.java.simpleName}@${hexAddress}"

    public abstract val immediate: MainCoroutineDispatcher
}
