/*
 * Takes a position and deletes the bookmark at that position through the fragment's companion
 * deleteBookmarkAt helper.
 */
package io.swit.functions.saved

internal class SavedTabSelectedHandler(
    private val fragment: SavedContentFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        SavedContentFragment.deleteBookmarkAt(fragment, position)
    }
}
