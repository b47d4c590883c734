package kotlinx.coroutines

/**
 * o() names this dispatcher only when it is the same instance as p_2.a or its n(); otherwise null.
 */
public abstract class t0_2 : B_2() {
    protected fun o(): String? {
        val main = kotlinx.coroutines.Dispatchers.Main
        if (this === main) return "Dispatchers.Main"
        // the immediate dispatcher may not be supported by the main dispatcher
        val immediate = try {
            main.n()
        } catch (e: UnsupportedOperationException) {
            null
        }
        return if (this === immediate) "Dispatchers.Main.immediate" else null
    }

    /**
     * Falls back to simple class name plus G_2.i(this) when o() returns null.
     */
    override fun toString() = o() ?: "${this::class.java.simpleName}@${G_2.i(this)}"

    public abstract fun n(): t0_2?
}
