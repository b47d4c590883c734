package io.swit.functions.approval

/**
 * Lambda 物件：恆回 `Unit` 的 no-op callback。
 */
internal object ReturnUnitLambda : () -> Unit {
    /**
     * A single shared no-op instance; calling it has no effect.
     */
    override fun invoke() = Unit
}
