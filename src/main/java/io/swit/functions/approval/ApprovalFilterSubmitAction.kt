package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.databinding.ProjectListBinding2
import io.swit.base.abstracts.BaseDestinationDialogFragment
import kotlin.jvm.internal.Ref
import androidx.navigation.fragment.findNavController

/**
 * Passes the selected templates back as a fragment result and navigates up.
 */
internal class ApprovalFilterSubmitAction(
    private val fragment: BaseDestinationDialogFragment<ProjectListBinding2>,
    private val templateList: Ref.ObjectRef<MutableList<Pair<String, String>>>,
    private val selectedList: List<String>,
) : () -> Unit {

    /**
     * This filters by the pair's first element, the id. The selection order is lost; the result
     * keeps templateList order.
     */
    override fun invoke() {

        // Keep only the templates whose id is selected.
        val listDiff = templateList.element.filter { pair -> pair.first in selectedList }

        // Persist the result data into the parent fragment manager, setting the bundle containing the results.
        fragment.setFragmentResult("approvalFilterTemplate", bundleOf("data" to listDiff))

        // Navigate back.
        fragment.findNavController().navigateUp()
    }
}
