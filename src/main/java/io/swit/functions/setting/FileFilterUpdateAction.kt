/*
 * Receives a new file filter, keeps it in a shared holder, and refreshes the box filter list only
 * when the shared apply flag is set.
 */
package io.swit.functions.setting

import app.databinding.SearchListBinding5
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.functions.setting.FileFilterDialog.BoxFilterFragment.BoxFilterSetup
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.FileFilterData
import io.swit.viewmodels.WorkspaceViewModel
import kotlin.jvm.internal.Ref

internal class FileFilterUpdateAction(
    private val filterHolder: Ref.ObjectRef<FileFilterData>,
    private val shouldApply: Ref.BooleanRef,
    private val queryHolder: Ref.ObjectRef<String>,
    private val fragment: BaseDestinationFragment<SearchListBinding5>,
    private val workspaceViewModel: kotlin.Lazy<WorkspaceViewModel>,
    private val boxFilterLazy: kotlin.Lazy<Map<String, Boolean>>,
    private val dmListViewModelLazy: kotlin.Lazy<ValviDexListViewModel>
) : (FileFilterData) -> Unit {
    override fun invoke(data: FileFilterData) {
        // The filter is stored even when the flag is off, so everything holding this ref sees the
        // latest filter.
        filterHolder.element = data
        if (shouldApply.element) {
            // A null query is passed on as an empty string.
            BoxFilterSetup.refreshBoxFilterLocal(
                fragment,
                workspaceViewModel,
                boxFilterLazy,
                dmListViewModelLazy,
                queryHolder.element ?: ""
            )
        }
    }
}
