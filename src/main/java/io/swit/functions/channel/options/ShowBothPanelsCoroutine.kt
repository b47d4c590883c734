/*
 * Calls setPanelVisibility and setSelectedState on the fragment, passing true to both.
 */
package io.swit.functions.channel.options

internal suspend fun ShowBothPanelsCoroutine(fragment: ConvertToTaskFragment): Unit {
    ConvertToTaskFragment.setPanelVisibility(fragment, true)
    ConvertToTaskFragment.setSelectedState(fragment, true)
}
