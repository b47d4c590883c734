/*
 * Applies the picked workspace to the share-file screen and shows its name on the workspace
 * button, or the generic workspace label when none is returned.
 */
package io.swit.functions.channel.options

import android.os.Bundle
import android.widget.TextView
import io.swit.R
import io.swit.base.database.model.Workspace

internal class ShareFileWorkspaceResultHandler(
    private val fragment: ShareFileFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val wsID = bundle.getParcelable<Workspace?>("ws")
        // Switching from one stored workspace to a different one clears the selected channels. On
        // a first pick, with none stored, the selection is kept.
        if (fragment.workspace != null && fragment.workspace?.wsID != wsID?.wsID) {
            fragment.selectedChannels.clear()
            fragment.updateSelectedChannels(fragment.selectedChannels)
        }
        // Stored even when null, which then shows the generic label.
        fragment.workspace = wsID
        (fragment.`_$_findCachedViewById`(R.id.wsNameBtn) as TextView).text =
            fragment.workspace?.wsName ?: fragment.getString(R.string.workspace)
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
