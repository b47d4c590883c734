package app.utils

import androidx.lifecycle.LifecycleOwner
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ViewFlowViewModel

/**
 * [getCurrentViewFlow] for a sheet of the project screen (a BottomSheetDialog is a LifecycleOwner): runs in
 * [owner]'s lifecycle and hands [action] the last view flow of [type]; nothing runs when none is stored.
 */
fun getCurrentViewFlow(owner: LifecycleOwner, viewFlowViewModel: ViewFlowViewModel, type: Int, action: (ViewFlowEntity) -> Unit) =
    owner.getCurrentViewFlow(viewFlowViewModel, type) { viewFlow -> viewFlow?.let(action) }
