/*
 * Suspend callback for the write screen: it navigates up when fragmentArgs.canNavigateUp is set,
 * and otherwise finishes the host activity.
 */
package io.swit.functions.channel.content

internal class GhostMenuClickCoroutine(private val function0: WriteContentFragment) :
    suspend () -> Unit {
    override suspend fun invoke() {
        if (function0.fragmentArgs.canNavigateUp) {
            function0.navigateUp()
        } else {
            function0.finishBaseActivity()
        }
    }
}
