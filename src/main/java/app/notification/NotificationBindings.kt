/*
 * Data-binding adapter that sets a TextView's text from a NotificationFilter, turning known filter
 * ids into localized labels.
 */
package app.notification

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.R
import io.swit.base.database.model.NotificationFilter

object NotificationBindings {

    @JvmStatic
    @BindingAdapter("locationFilterName")
    fun setLocationFilterName(view: TextView?, filter: NotificationFilter) {
        // A null view is left untouched. Any id not listed shows filter.name unchanged: an id of
        // "room" gives the chat_text string, but "rooms" gives the name.
        view?.text = when(filter.id) {
            "NOTIFICATION_FILTER_TYPE_ALL" -> view.context?.getString(R.string.common_all)
            "NOTIFICATION_FILTER_TYPE_REACTION" -> view.context?.getString(R.string.social_reaction)
            "NOTIFICATION_FILTER_TYPE_ME_MENTION" -> view.context?.getString(R.string.social_mention)
            "room" -> view.context?.getString(R.string.chat_text)
            "approval" -> view.context?.getString(R.string.approval_text)
            "apps" -> view.context?.getString(R.string.web_title)
            "okr" -> view.context?.getString(R.string.selector_okr)
            else -> filter.name
        }
    }
}
