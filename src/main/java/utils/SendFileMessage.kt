package utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.launch

/**
 * Sends the chat's waiting files: the last view flow of [viewFlowType] (the chat being shown) is
 * looked up in the fragment's lifecycle scope and handed to [send], which starts the upload.
 */
fun sendFileMessage(fragment: Fragment, viewFlowViewModel: ViewFlowViewModel, viewFlowType: Int, send: (ViewFlowEntity) -> Unit) {
    fragment.lifecycleScope.launch { send(viewFlowViewModel.getLastViewFlow(viewFlowType)) }
}
