/*
 * Combine function that marks the workspace whose wsID matches the given ID as selected and
 * returns the same list.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.Lambda

internal object SelectWorkspaceCombine : Lambda<List<Workspace>>(2), (String, List<Workspace>) -> List<Workspace> {
    override fun invoke(id: String, items: List<Workspace>): List<Workspace> {
        // Only the first match is flagged. Other flags are not cleared, and with no match the list
        // comes back unchanged.
        val selected: Workspace? = items.firstOrNull { it.wsID == id }
        selected?.isSelected = true
        return items
    }
}
