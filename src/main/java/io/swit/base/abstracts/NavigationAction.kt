/*
 * When invoked, runs triggerEmitSocket for its navigation, then runs requestBillingInfo only if
 * popStack is set.
 */
package io.swit.base.abstracts

internal class NavigationAction(
    private val navigation: BaseNavigation,
    private val popStack: Boolean
) : Function0<Unit> {

    override operator fun invoke() {
        BaseNavigation.triggerEmitSocket(navigation)
        if (popStack) {
            BaseNavigation.requestBillingInfo(
                navigation
            )
        }
    }
}
