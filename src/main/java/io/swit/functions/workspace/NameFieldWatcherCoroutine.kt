/*
 * Runs on each edit of the workspace name field. It stores the trimmed text on the fragment, marks
 * the field valid or invalid, shows the separate error line only when the layout holds an error,
 * and enables the create menu item from the fragment's own validity check.
 */
package io.swit.functions.workspace

import android.widget.TextView
import androidx.core.view.isGone
import com.google.android.material.textfield.TextInputLayout
import app.dialog.UiHelper
import app.utils.InputRules
import io.swit.R

/**
 * Watches workspace name field changes
 */
internal fun WorkspaceBuildFragment.nameFieldWatcher(text: CharSequence?) {
    workspaceName = text.toString().trim()
    // An empty name counts as valid, so clearing the field shows no error; for example, "   "
    // trims to "" and passes.
    val isValid = workspaceName.isEmpty() || InputRules.isValidName(workspaceName)
    val layout = `_$_findCachedViewById`(R.id.workspace_name_layout) as TextInputLayout
    UiHelper.setFieldError(layout, isValid, " ")
    if (layout.childCount == 2) layout.getChildAt(1).isGone = true
    val errorView = `_$_findCachedViewById`(R.id.workspace_name_error_view) as TextView
    errorView.setText(R.string.limit_error_enteroneletter)
    errorView.isGone = layout.error == null
    getGhostMenu(R.id.create_workspace)?.isEnabled = isNameValid()
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
