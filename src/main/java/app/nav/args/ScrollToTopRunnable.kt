package app.nav.args

import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.project.task.detail.SelectProjectFragment

/** Scrolls the project list back to the top. */
class ScrollToTopRunnable(private val fragment: SelectProjectFragment) : Runnable {
  override fun run() {
    // Throws if the fragment has no view or the view lacks recycler_view, because of the non-null
    // assertion.
    fragment.view?.findViewById<RecyclerView>(R.id.recycler_view)!!.scrollToPosition(0)
  }
}
