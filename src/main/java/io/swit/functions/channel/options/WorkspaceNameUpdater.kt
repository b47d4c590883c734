/*
 * Puts the fragment's workspace name in its label, or an empty string when no workspace is set;
 * requireView throws if the view is gone.
 */
package io.swit.functions.channel.options

import android.widget.TextView
import app.dialog.JobRegistry

class WorkspaceNameUpdater(private val fragment: AttachToChannelFragment) :
    Function1<JobRegistry, Unit> {
    override fun invoke(it: JobRegistry) {
                    fragment.requireView().findViewById<TextView>(2131366108).text = fragment.workspace?.wsName ?: ""
    }
}
