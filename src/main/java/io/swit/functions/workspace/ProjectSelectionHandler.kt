/*
 * Receives a fragment result, replaces the fragment's project list with the returned selection,
 * then updates the project count badge.
 */
package io.swit.functions.workspace

import io.swit.R
import android.os.Bundle
import android.view.View
import android.widget.TextView

/**
 * Handles selected projects result from the selection fragment.
 */
internal class ProjectSelectionHandler(
    private val fragment: WorkspaceAddMemberSelectFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Clearing first makes the returned list replace the old selection rather than add to it;
        // a missing list leaves the selection empty.
        fragment.browseProjects.clear()
        fragment.browseProjects.addAll(bundle.getParcelableArrayList("selectedProjects") ?: arrayListOf())

        val badge = fragment.requireView().findViewById<TextView>(R.id.projectOverflowCount)
        // An empty selection hides the badge; otherwise five projects, for example, show "5".
        badge.visibility = if (fragment.browseProjects.isEmpty()) View.GONE else View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.projectOverflowCount).text = fragment.browseProjects.size.toString()
    }
}
