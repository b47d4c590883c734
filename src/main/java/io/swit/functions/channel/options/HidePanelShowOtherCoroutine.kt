/*
 * Calls setPanelVisibility with false, then setSelectedState with true, on the given
 * ConvertToTaskFragment.
 */
package io.swit.functions.channel.options

internal suspend fun HidePanelShowOtherCoroutine(fragment: ConvertToTaskFragment): Unit {
    ConvertToTaskFragment.setPanelVisibility(fragment, false)
    ConvertToTaskFragment.setSelectedState(fragment, true)
}
