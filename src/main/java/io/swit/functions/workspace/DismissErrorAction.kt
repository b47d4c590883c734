/*
 * An action that does nothing, given to ErrorDialogs.showError as its callback.
 */
package io.swit.functions.workspace

internal object DismissErrorAction : Function0<Unit> {
    override fun invoke() {}
}
