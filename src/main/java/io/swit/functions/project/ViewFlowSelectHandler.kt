/*
 * A null view flow is ignored; any other value goes to loadViewFlow together with the refresh flag
 * fixed at construction.
 */
package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity

// Loads the view flow once it is available
internal class ViewFlowSelectHandler(
    private val fragment: ProjectListFragment,
    private val refreshFlag: Boolean
) : Function1<ViewFlowEntity?, Unit> {
    override fun invoke(viewFlow: ViewFlowEntity?) {
        if (viewFlow != null) {
            fragment.loadViewFlow(viewFlow, refreshFlag)
        }
    }
}
