/*
 * Applies the project picker's result to the task-creation screen: it shows the returned project
 * name in the grey used for a chosen value, stores the returned project ID, then refreshes the
 * menu action.
 */
package io.swit.functions.channel.options

import android.os.Bundle
import android.widget.TextView
import app.compat.setTextColorRes
import io.swit.R

internal class AddTaskProjectResultHandler(
    private val fragment: AddTaskFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing ID becomes an empty string, which clears any stored project.
        val prjID = bundle.getString("selectedPrjID") ?: ""
        (fragment.`_$_findCachedViewById`(R.id.selectedProjectTxt) as TextView).text =
            bundle.getString("selectedPrjName") ?: ""
        (fragment.`_$_findCachedViewById`(R.id.selectedProjectTxt) as TextView).setTextColorRes(R.color.colorGrey70)
        if (fragment.projectID != prjID) {
            fragment.projectID = prjID
        }
        fragment.refreshGhostMenu()
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
