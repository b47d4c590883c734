/*
 * Calling it with no arguments finishes the fragment's base activity.
 */
package io.swit.functions.member

internal class FinishBaseActivityAction(private val fragment: MemberTeamSearchContainFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.finishBaseActivity()
    }
}
