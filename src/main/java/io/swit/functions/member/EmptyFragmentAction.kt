/*
 * Does nothing when called with a destination fragment, for callers that need a no-op action.
 */
package io.swit.functions.member

import io.swit.base.abstracts.BaseDestinationFragment

object EmptyFragmentAction : Function1<BaseDestinationFragment<*>, Unit> {
    override fun invoke(p1: BaseDestinationFragment<*>) {
    }
}
