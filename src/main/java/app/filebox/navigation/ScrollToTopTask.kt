package app.filebox.navigation

import app.databinding.SearchListBinding5
import io.swit.base.abstracts.BaseDestinationFragment
import kotlin.jvm.internal.Ref

/**
 * Scrolls the fragment's recycler view back to the first item when the scroll flag is set.
 */
internal class ScrollToTopTask(
    val isScroll: Ref.BooleanRef,
    val fragment: BaseDestinationFragment<SearchListBinding5>,
) : Runnable {
    /**
     * Runs later than it was posted, so the flag is read at run time; a change to the shared ref
     * after posting still takes effect.
     */
    override fun run() {
        if (isScroll.element) {
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}
