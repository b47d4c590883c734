/*
 * Puts the search screen into its loading state. It hides the results, the empty-search layout,
 * the title, the result-state views and the filter. It then shows the placeholder list and fills
 * it with skeleton rows, passing a callback built around the fragment.
 */
package io.swit.functions.main.search

import io.swit.R
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callbacks.AllSearchSubmitCallback
import kotlin.jvm.internal.Lambda

internal class AllSearchShowLoading(
    private val fragment: AllSearchFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.view?.findViewById<RecyclerView?>(R.id.rv_search_result)?.visibility = View.GONE
        fragment.view?.findViewById<ConstraintLayout?>(R.id.clEmptySearch)?.visibility = View.GONE
        fragment.view?.findViewById<TextView?>(R.id.tvEmptyTitle)?.visibility = View.GONE
        fragment.view?.findViewById<ConstraintLayout?>(R.id.cl_result_states)?.visibility = View.GONE
        fragment.view?.findViewById<ConstraintLayout?>(R.id.groupFilter)?.visibility = View.GONE
        fragment.view?.findViewById<RecyclerView?>(R.id.rvPlaceholderChat)?.visibility = View.VISIBLE
        // The four entries become four placeholder rows. Their content is not used as text.
        fragment.placeholderAdapter.submitList(arrayListOf<Any>("", "", "", ""), AllSearchSubmitCallback(fragment))
    }
}
