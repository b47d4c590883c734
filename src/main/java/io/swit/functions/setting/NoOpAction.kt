/*
 * Stateless callback that does nothing, for slots requiring a function.
 */
package io.swit.functions.setting

/**
 * 何もしない関数。
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // 何もしない
    }
}
