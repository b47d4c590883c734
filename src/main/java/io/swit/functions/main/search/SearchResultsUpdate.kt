/*
 * Renders one successful cross-workspace search page into SearchMoreFragment. For pages after the
 * first, the items already in resultAdapter are kept and the new items are appended; page 0 starts
 * from an empty list. When every category count is zero, the totals group is hidden, the filter
 * list shows just the search keyword and the results are cleared. Otherwise the count label and
 * the items for args.type are shown.
 */
package io.swit.functions.main.search

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import io.swit.R
import io.swit.base.database.model.CrossWorkspaceSearch
import io.swit.base.database.model.CrossWorkspaceSearchResult
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.CoroutineScope
import utils.appendAll

class SearchResultsUpdate(
    private val state: ResultState<Any>,
    private val fragment: SearchMoreFragment
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only success states belong here; any other state, or a response of another type, throws
        // ClassCastException.
        val result = (state as ResultState.OnSuccess<*>).response as CrossWorkspaceSearchResult

        val resultTemp = mutableListOf<Any>()

        // For example, on page 2 with 20 items shown and 10 new ones, the list submitted holds 30
        // items.
        if (fragment.page > 0) {
            resultTemp.addAll(fragment.resultAdapter.currentList)
        }

        // nothing found in any category
        if (result.chprjCount == 0 &&
            result.messageCount == 0 &&
            result.taskCount == 0 &&
            result.fileCount == 0
        ) {
            // This branch never uses resultTemp, so on a later page the items shown before are
            // replaced by an empty list.
            fragment.requireView().findViewById<Group>(R.id.totalGroup).visibility = View.GONE
            fragment.filterAdapter.submitList(listOf(fragment.args.searchKeyword))
            fragment.resultAdapter.submitList(listOf())
        } else {
            // An args.type other than these four keys appends nothing and leaves the count label
            // unchanged, yet the totals group is still shown and resultTemp is still submitted.
            when(fragment.args.type) {
                "file" -> {
                    // The view?. calls here do nothing when the view is gone, whereas the
                    // requireView calls in both branches throw in that case.
                    fragment.view?.findViewById<TextView>(R.id.labelCategoryCount)?.text =
                        result.fileCount.toString()
                    resultTemp.appendAll(result.file)
                }
                "task" -> {
                    fragment.view?.findViewById<TextView>(R.id.labelCategoryCount)?.text =
                        result.taskCount.toString()
                    resultTemp.appendAll(result.task)
                }
                "chprj" -> {
                    fragment.view?.findViewById<TextView>(R.id.labelCategoryCount)?.text =
                        result.chprjCount.toString()
                    resultTemp.appendAll(result.chprj)
                }
                "message" -> {
                    fragment.view?.findViewById<TextView>(R.id.labelCategoryCount)?.text =
                        result.messageCount.toString()
                    resultTemp.appendAll(result.message)
                }
            }
            fragment.requireView().findViewById<Group>(R.id.totalGroup).visibility = View.VISIBLE
            fragment.filterAdapter.submitList(listOf())
            // The unchecked cast assumes every kept and appended item is a CrossWorkspaceSearch.
            fragment.resultAdapter.submitList(resultTemp as List<CrossWorkspaceSearch>)
        }
    }
}
