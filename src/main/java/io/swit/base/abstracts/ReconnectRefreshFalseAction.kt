/*
 * Action that refreshes the fragment from its token first, then calls onReconnectedRefresh with
 * false.
 */
package io.swit.base.abstracts

/** false 브랜치 action — refreshFromToken + onReconnectedRefresh(false). */
internal class ReconnectRefreshFalseAction(private val fragment: BaseFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshFromToken()
        fragment.onReconnectedRefresh(false)
    }
}
