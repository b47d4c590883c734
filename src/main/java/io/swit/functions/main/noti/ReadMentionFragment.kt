/*
 * Both setters pass their arguments straight to MentionPageFragment's filter and setOption.
 */
package io.swit.functions.main.noti

import io.swit.base.database.model.Workspace
import io.swit.common.listeners.ViewHolderBinder

/** Page 3 of the notification tab: mentions already read. */
class ReadMentionFragment(binder: ViewHolderBinder) : MentionPageFragment(binder, "read", 3) {

    fun filterReadMentions(workspace: Workspace?, onlyLocal: Boolean) = filter(workspace, onlyLocal)

    fun setReadMentionOption(enabled: Boolean, onlyLocal: Boolean) = setOption(enabled, onlyLocal)
}
