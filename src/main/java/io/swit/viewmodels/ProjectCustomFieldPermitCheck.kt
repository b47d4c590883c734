/*
 * Reports through the callback whether the current user passes a custom field's permission. Role
 * "MEMBER" always passes. Any other role requires the user to be the manager or to hold exactly
 * that role.
 */
package io.swit.viewmodels

import io.swit.base.database.model.TaskCustomFieldPermission
import io.swit.base.database.model.User
import kotlin.jvm.internal.Lambda

internal class ProjectCustomFieldPermitCheck(
    private val callback: Function1<Boolean, Unit>,
    private val managerUserId: String?,
    private val myRole: String?
) : Lambda<Unit>(1), Function1<TaskCustomFieldPermission, Unit> {
    override operator fun invoke(it: TaskCustomFieldPermission) {
        if (it.role == "MEMBER") {
            callback(true)
        } else {
            callback(managerUserId == User.currentUserID || myRole == it.role)
        }
    }
}
