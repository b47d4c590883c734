/*
 * On click, empties the workspace-name field, focuses it and asks the fragment to show the
 * keyboard; the view lookups are null-safe, so without a fragment view nothing is cleared or
 * focused.
 */
package app.ui.workspace

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import io.swit.R
import io.swit.functions.workspace.WorkspaceBuildFragment

class WorkspaceBuildClickListener(val fragment: WorkspaceBuildFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.view?.findViewById<AppCompatEditText>(R.id.et_workspace_name)?.text?.clear()
        fragment.view?.findViewById<AppCompatEditText>(R.id.et_workspace_name)?.requestFocus()
        fragment.showKeyboard(fragment.view?.findViewById<AppCompatEditText>(R.id.et_workspace_name))
    }
}
