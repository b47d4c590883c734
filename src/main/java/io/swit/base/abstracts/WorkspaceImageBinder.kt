/*
 * Null input does nothing; a list is handed, together with the bound fragment and image view, to
 * WithWorkspaceFragment.updateBadgeVisibility.
 */
package io.swit.base.abstracts

import android.widget.ImageView

internal class WorkspaceImageBinder(
    private val fragment: WithWorkspaceFragment,
    private val view: ImageView
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        (p1 as List<*>?)?.let { list ->
            WithWorkspaceFragment.updateBadgeVisibility(fragment, list, view)
        }
    }
}
