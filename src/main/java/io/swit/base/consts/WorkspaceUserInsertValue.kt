/*
 * Lets a WorkspaceUser be passed as a function that returns its getInsertValue text.
 */
package io.swit.base.consts

import io.swit.base.database.model.WorkspaceUser

object WorkspaceUserInsertValue : (WorkspaceUser) -> CharSequence{
    override fun invoke(it: WorkspaceUser) = it.getInsertValue()
}
