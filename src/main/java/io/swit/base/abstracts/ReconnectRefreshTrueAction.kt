/*
 * Action that refreshes the fragment from its token first, then calls onReconnectedRefresh with
 * true.
 */
package io.swit.base.abstracts

/** true 브랜치 action — refreshFromToken + onReconnectedRefresh(true). */
internal class ReconnectRefreshTrueAction(private val fragment: BaseFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshFromToken()
        fragment.onReconnectedRefresh(true)
    }
}
