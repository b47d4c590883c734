package io.swit.functions.setting

import app.databinding.SearchListBinding
import io.swit.base.abstracts.BaseDestinationFragment

/**
 * Reads the `viewFlowType` argument of the fragment, or 0 when there are no arguments.
 */
internal class ViewFlowTypeArgumentProvider(private val fragment: BaseDestinationFragment<SearchListBinding>) : () -> Int {
    override fun invoke(): Int =
        fragment.arguments?.getInt("viewFlowType") ?: 0
}
