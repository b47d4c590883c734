/*
 * Callback that does nothing, passed where one is required, for example when showing an error
 * dialog.
 */
package io.swit.functions.channel.options

object NoOpAction2 : Function0<Unit> {
    override fun invoke() = Unit
}
