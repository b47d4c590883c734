/*
 * A click listener that forwards any click on its view to the row's checkbox, so tapping the row
 * toggles the box.
 */
package app.nav.args

import android.view.View
import app.databinding.CheckListUserBinding

class ClickForwarder(private val binding: CheckListUserBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.checkBox.performClick()
    }
}
