package app.project.glue

import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.project.ProjectAndBucketCopyFragment

/**
 * Runnable that scrolls the copy screen's list back to the top.
 */
class ProjectAndBucketCopyScrollTask(
    val fragment: ProjectAndBucketCopyFragment
): Runnable {
    /**
     * Casts the cached view lookup directly, so the layout must contain R.id.recycler_view or this
     * throws.
     */
    override fun run() {
        (fragment.`_$_findCachedViewById`(R.id.recycler_view) as RecyclerView).scrollToPosition(0)
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
