package app.nav.args

import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import io.swit.R
import io.swit.functions.project.task.detail.TaskDetailFragment
import kotlin.math.abs

class AppBarOffsetListener(
    val fragment: TaskDetailFragment
) : AppBarLayout.OnOffsetChangedListener {
    /**
     * Fades the task name in the option menu as the app bar moves.
     */
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {

        // Null when the view is not in the fragment's layout or cache; the safe call then skips
        // the update.
        val viewById: TextView? = fragment.`_$_findCachedViewById`(R.id.option_menu_task_name) as TextView?
        viewById?.run {
            // abs keeps alpha non-negative whatever the sign of y; a zero from totalScrollRange would make the
            // division produce NaN or infinity.
            alpha = abs(appBarLayout.y / appBarLayout.totalScrollRange * -1)
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
