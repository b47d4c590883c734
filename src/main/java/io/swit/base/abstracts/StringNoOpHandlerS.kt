package io.swit.base.abstracts

/** (code, message) 를 무시하는 빈 핸들러. */
internal object StringNoOpHandlerS : (Int, String) -> Unit {
    /**
     * Ignores the code and message entirely.
     */
    override fun invoke(p1: Int, p2: String) {}
}
