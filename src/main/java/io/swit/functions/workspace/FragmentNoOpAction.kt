/*
 * A single shared, stateless function that accepts any destination fragment and does nothing with
 * it.
 */
package io.swit.functions.workspace

import io.swit.base.abstracts.BaseDestinationFragment

internal object FragmentNoOpAction : (BaseDestinationFragment<*>) -> Unit {
    override fun invoke(fragment: BaseDestinationFragment<*>) {
    }
}
