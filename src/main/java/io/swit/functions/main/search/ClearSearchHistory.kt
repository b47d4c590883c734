/*
 * Zero-argument action that forwards to the fragment's findViewModel history-deletion call and
 * holds no state of its own.
 */
package io.swit.functions.main.search

class ClearSearchHistory(
    private val fragment: AllSearchFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findViewModel.deleteAllCrossWorkspaceSearchHistories()
    }
}
