package utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ViewFlowViewModel

/**
 * Runs [action] once with the current view flow of [viewFlowType]; the observer is removed after
 * the first entity, so later view flow changes do not run it again.
 */
fun Fragment.runWithViewFlow(viewFlowViewModel: ViewFlowViewModel, viewFlowType: Int, action: (ViewFlowEntity) -> Unit) {
    val viewFlow = viewFlowViewModel.getChatViewFlowByType(viewFlowType)
    viewFlow.observe(viewLifecycleOwner, object : Observer<ViewFlowEntity> {
        override fun onChanged(entity: ViewFlowEntity?) {
            if (entity == null) return
            viewFlow.removeObserver(this)
            action(entity)
        }
    })
}
