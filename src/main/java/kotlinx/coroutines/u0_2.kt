package kotlinx.coroutines

internal class u0_2 : kotlinx.coroutines.internal.j(), f0_2 {
    /**
     * Always reports active; k() returns this same instance.
     */
    override val isActive: Boolean get() = true
    override fun k(): u0_2 = this

    override fun toString(): String = super.toString()
}
