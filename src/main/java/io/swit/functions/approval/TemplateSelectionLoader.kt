package io.swit.functions.approval

import io.swit.R
import app.approval.ui.ApprovalTemplateAdapter3
import app.databinding.ProjectListBinding2
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.IdNamePair
import kotlin.jvm.internal.Ref

/**
 * Builds the template list from the loaded id/name pairs and passes the loaded ids to the adapter.
 */
internal class TemplateSelectionLoader(
    private val templateList: Ref.ObjectRef<MutableList<Pair<String, String>>>,
    private val fragment: BaseDestinationDialogFragment<ProjectListBinding2>,
    private val resultHolder: Ref.ObjectRef<ApprovalTemplateAdapter3>
) : (List<IdNamePair>) -> Unit {

    /**
     * The list is replaced, not appended, so repeated loads never duplicate entries. It always
     * starts with All and None: three loaded templates give five entries.
     */
    override fun invoke(loadedResults: List<IdNamePair>) = with(templateList) {

        // Start with the 'All' and 'None' entries, followed by the loaded templates.
        element = mutableListOf(
            Pair(Const.APPROVAL.SELECT_TEMPLATE.ALL.type, fragment.getString(R.string.text_all)),
            Pair(Const.APPROVAL.SELECT_TEMPLATE.NONE.type, fragment.getString(R.string.text_none))
        )
        // Loaded templates keep their input order, after the two fixed entries.
        element.addAll(loadedResults.map { Pair(it.id, it.name) })

        // Pass the ids of the loaded templates to the adapter.
        resultHolder.element.setInitialSelection(loadedResults.map { it.id })
    }
}
