package io.swit.functions.setting

import app.databinding.SearchListBinding
import io.swit.base.abstracts.BaseDestinationFragment

/**
 * Reads the `roomID` argument of the fragment, or an empty string when it is missing.
 */
internal class RoomIdArgumentProvider(private val fragment: BaseDestinationFragment<SearchListBinding>) : () -> String {
    /**
     * A missing `roomID` and missing arguments both give an empty string, so callers cannot tell
     * them apart.
     */
    override fun invoke(): String = fragment.arguments?.getString("roomID") ?: ""
}
