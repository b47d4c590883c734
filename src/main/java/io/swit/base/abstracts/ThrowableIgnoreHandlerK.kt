package io.swit.base.abstracts

/** Throwable 을 무시하는 빈 핸들러. */
internal object ThrowableIgnoreHandlerK : (Throwable) -> Unit {
    /**
     * Swallows the throwable without side effects.
     */
    override fun invoke(p1: Throwable) {}
}
