/*
 * Opens a chat search result's reference in the given workspace. The container must be a
 * SearchResultContainer, or the cast throws ClassCastException.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.SearchResultContainer
import io.swit.base.database.model.Workspace
import kotlin.jvm.internal.Lambda

internal class AllSearchTabOpenChatRef(
    private val fragment: AllSearchTabFragment,
    private val container: Any,
    private val workspace: Workspace
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.openRefInWorkspace(((container) as SearchResultContainer<*>).refData, workspace, "chat")
    }
}
