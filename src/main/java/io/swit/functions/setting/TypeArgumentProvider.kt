package io.swit.functions.setting

import app.databinding.SearchListBinding
import io.swit.base.abstracts.BaseDestinationFragment

/**
 * Reads the `type` argument of the fragment, or an empty string when it is missing.
 */
internal class TypeArgumentProvider(private val fragment: BaseDestinationFragment<SearchListBinding>) : () -> String {
    /**
     * A missing key and missing arguments both give an empty string.
     */
    override fun invoke(): String =
        fragment.arguments?.getString("type") ?: ""
}
