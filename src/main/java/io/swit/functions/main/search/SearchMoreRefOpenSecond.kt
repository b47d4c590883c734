/*
 * Opens a cross-workspace search reference through the notification-link handler in the fragment's
 * activity. A null reference type is replaced before the call, and requireActivity throws if the
 * fragment is detached.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.CrossWorkspaceSearchRef
import kotlin.jvm.internal.Lambda
import app.dialog.ViewFlow

internal class SearchMoreRefOpenSecond(
    private val ref: CrossWorkspaceSearchRef,
    private val fragment: SearchMoreFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ViewFlow.handleNotificationLink(
            ref.refType ?: "",
            ref.path,
            fragment.requireActivity()
        )
    }
}
