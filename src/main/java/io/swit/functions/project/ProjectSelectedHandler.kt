/*
 * Marks a project as selected and shows its name as the only header row.
 */
package io.swit.functions.project

import io.swit.base.database.model.HeaderType
import io.swit.base.database.model.Project

/**
 * Handles project selection.
 */
internal class ProjectSelectedHandler(
    private val fragment: ProjectAndBucketCopyFragment
) : (Project) -> Unit {
    override fun invoke(data: Project) {
        // The stored ID is the fragment's own prjID argument, not an ID taken from the selected
        // project.
        fragment.searchText = fragment.args.prjID
        fragment.selectedTitle = data.prjName
        fragment.headerAdapter.submitList(
            listOf(
                HeaderType(
                    fragment.selectedTitle,
                    "copy_bueckt"
                )
            )
        )
    }
}
