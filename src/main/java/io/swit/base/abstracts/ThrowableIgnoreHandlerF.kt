package io.swit.base.abstracts

/** Throwable 을 무시하는 빈 핸들러. */
internal object ThrowableIgnoreHandlerF : (Throwable) -> Unit {
    /**
     * Swallows the throwable, so a caller passing this sees no error at all.
     */
    override fun invoke(p1: Throwable) {}
}
