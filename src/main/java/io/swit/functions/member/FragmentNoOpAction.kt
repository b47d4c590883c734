/*
 * Stateless fragment action whose invoke does nothing, for destination fragments that need one.
 */
package io.swit.functions.member

import io.swit.base.abstracts.BaseDestinationFragment

internal object FragmentNoOpAction : Function1<BaseDestinationFragment<*>, Unit> {
    override fun invoke(fragment: BaseDestinationFragment<*>) {
    }
}
