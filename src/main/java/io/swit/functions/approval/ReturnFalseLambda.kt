package io.swit.functions.approval

/**
 * Lambda 物件：恆回 `false`。
 */
internal object ReturnFalseLambda : () -> Boolean {
    /**
     * A single shared instance is used for callbacks that must answer false.
     */
    override fun invoke(): Boolean = false
}
