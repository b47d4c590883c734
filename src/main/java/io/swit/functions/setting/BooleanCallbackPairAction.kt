/*
 * When invoked, passes false to the first callback and then true to the second, always in that
 * order.
 */
package io.swit.functions.setting

internal class BooleanCallbackPairAction(
    private val onNegative: (Boolean) -> Unit,
    private val onPositive: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNegative(false)
        onPositive(true)
    }
}
