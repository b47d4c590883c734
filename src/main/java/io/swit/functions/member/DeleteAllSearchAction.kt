/*
 * Calling it with no arguments invokes deleteAll on the fragment's FindViewModel.
 */
package io.swit.functions.member

internal class DeleteAllSearchAction(private val fragment: MemberTeamSearchContainFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findViewModel.deleteAll("", 0)
    }
}
