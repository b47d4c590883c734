/*
 * Zero-argument callable that refreshes the fragment's parent container each time it is invoked.
 */
package io.swit.functions.saved

internal class ReloadSavedAction(
    private val fragment: SavedContentFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.getParentContainer().refresh()
    }
}
