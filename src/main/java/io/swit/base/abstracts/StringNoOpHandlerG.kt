package io.swit.base.abstracts

/** (code, message) 를 무시하는 빈 핸들러. */
internal object StringNoOpHandlerG : (Int, String) -> Unit {
    /**
     * Drops both the code and the message; nothing is logged or rethrown.
     */
    override fun invoke(p1: Int, p2: String) {}
}
