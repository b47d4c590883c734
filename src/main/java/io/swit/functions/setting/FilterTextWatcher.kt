/*
 * Links a search view to the member filter. Each text change is stored in the shared ObjectRef,
 * then the member filter is rebuilt with that query and the same lazily resolved models, id,
 * keyword, tag and adapter. Submit, expand and close events are ignored.
 */
package io.swit.functions.setting

import app.adapter2.UserRadioAdapter
import app.binding.SearchViewListener
import app.databinding.SearchListBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlin.jvm.internal.Ref

class FilterTextWatcher internal constructor(
    private val filterText: Ref.ObjectRef<String>,
    private val fragment: BaseDestinationFragment<SearchListBinding>,
    private val viewFlowModel: Lazy<ViewFlowViewModel>,
    private val selectedId: Lazy<Int>,
    private val keyword: Lazy<String>,
    private val userModel: Lazy<UserViewModel>,
    private val tag: Lazy<String>,
    private val callback: UserRadioAdapter
) : SearchViewListener {
    // Stores the query and re-runs the member filter with it
    override fun onTextChanged(text: CharSequence) {
        val str = text.toString()
        // The query is written first, so other code holding the same ref sees the latest text.
        filterText.element = str
        FileFilterDialog.MemberFilterFragment.MemberFilterSetup.bindMemberFilter(
            fragment, viewFlowModel, selectedId, keyword, userModel, tag, callback, str
        )
    }

    /**
     * Results follow typing only, so submitting adds no extra filtering.
     */
    override fun onTextSubmitted(text: CharSequence) {
    }

    override fun setExpanded(expand: Boolean) {
    }

    override fun onCloseRequested() {
    }
}
