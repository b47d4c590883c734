/*
 * Search-view listener that reacts only to text edits. Each change raises the shared changed flag,
 * stores the new text in the shared reference and re-runs the local box filter with that text.
 * Submit, expand and close events are ignored.
 */
package io.swit.functions.setting

import app.binding.SearchViewListener
import app.databinding.SearchListBinding5
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlin.jvm.internal.Ref

class BoxFilterTextListener(
    private val changed: Ref.BooleanRef,
    private val textRef: Ref.ObjectRef<String>,
    private val fragment: BaseDestinationFragment<SearchListBinding5>,
    private val workspaceViewModel: Lazy<WorkspaceViewModel>,
    private val selectionMap: Lazy<MutableMap<String, Boolean>>,
    private val valviDexViewModel: Lazy<ValviDexListViewModel>,
) : SearchViewListener {
    override fun onTextChanged(newText: CharSequence) {
        // Set before filtering, so other holders of this flag know the user has typed even when
        // the query is now empty.
        changed.element = true
        textRef.element = newText.toString()
        // The element was just given a non-null string, so the fallback never applies here.
        val text = textRef.element ?: ""
        BoxFilterSetup.refreshBoxFilterLocal(fragment, workspaceViewModel, selectionMap, valviDexViewModel, text)
    }

    override fun onTextSubmitted(query: CharSequence) = Unit

    override fun setExpanded(expanded: Boolean) = Unit

    override fun onCloseRequested() = Unit
}
