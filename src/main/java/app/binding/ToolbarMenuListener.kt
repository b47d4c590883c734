/*
 * Adapts a lambda to Toolbar menu clicks; a null item throws before reaching the callback.
 */
package app.binding

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

class ToolbarMenuListener(
    val callback: (MenuItem) -> Boolean
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return callback(item!!)
    }

}
