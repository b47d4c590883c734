package io.swit.functions.project

import io.swit.R
import io.swit.base.customviews.component.SwitEditText
/**
 * Text watcher for search bar that enables/disables done menu.
 */
internal class SearchTextWatcher(
    private val fragment: ProjectBacklogFragment
) : Function4<CharSequence?, Int, Int, Int, Unit> {
    /**
     * Done is enabled only for non-empty text that differs from the stored search and passes the
     * search bar's error check. Null text becomes "null".
     */
    override fun invoke(text: CharSequence?, start: Int, count: Int, after: Int) {
        val searchText = text.toString()
        fragment.getGhostMenu(R.id.menu_item_save)?.isEnabled =
            searchText.isNotEmpty() && searchText != fragment.backlogArgs.title
                    && !(fragment.`_$_findCachedViewById`(R.id.editTv) as SwitEditText).errorState
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
