/*
 * Opens the My Tasks view-type bottom sheet from its layout, attached to the fragment's root view,
 * and lets BindViewTypeSheet fill in the rows.
 */
package io.swit.functions.project.task

import android.view.ViewGroup
import io.swit.R
import kotlin.jvm.internal.Lambda
import app.binding.BottomSheetMenu

internal class SortSheetOpener(private val fragment: MyTasksFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Call this only while the fragment's view exists, because the root_view lookup is cast to
        // a non-null ViewGroup.
        BottomSheetMenu(fragment.requireContext(), R.layout.bottom_sheet_mytasks_viewtype, fragment.`_$_findCachedViewById`(R.id.root_view) as ViewGroup, BindViewTypeSheet(fragment))
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
