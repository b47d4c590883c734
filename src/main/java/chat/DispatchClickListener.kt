/*
 * Routes a click by kind. Kind 0 hands the payload command straight to a
 * MentionAdapter.CommandViewHolder. Any other kind posts a DispatchTask for a SelectAdapter item
 * onto the view's queue, so it runs after the current click finishes. A target or payload of the
 * wrong type for its kind throws ClassCastException.
 */
package chat

import android.view.View
import app.select.base.SelectAdapter
import io.swit.base.database.model.UserActionCommand
import app.filebox.navigation.DispatchTask

class DispatchClickListener(
    @JvmField val target: Any,
    @JvmField val payload: Any,
    @JvmField val kind: Int)
: View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as MentionAdapter.CommandViewHolder).onCommandClick(
                payload as UserActionCommand)
            else -> {
                val adapter = target as SelectAdapter<*, *>
                val item = payload as SelectAdapter.SelectableItem
                view?.post(DispatchTask(adapter, item, 3))
            }
        }
    }
}
