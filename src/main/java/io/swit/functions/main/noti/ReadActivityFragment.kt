package io.swit.functions.main.noti

import io.swit.base.database.model.Workspace
import io.swit.common.listeners.ViewHolderBinder

/** Page 1 of the notification tab: activities already read. */
class ReadActivityFragment(binder: ViewHolderBinder) : ActivityPageFragment(binder, "read", 1) {

    fun filterReadActivities(workspace: Workspace?, onlyLocal: Boolean) = filter(workspace, onlyLocal)
}
