/*
 * Data-binding adapters for user views. One builds a job line from the primary title and the
 * level, colours it by status and hides it when empty. The other hands the user to a
 * RoundProfileView.
 */
package ui.adapters

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.User

@BindingAdapter("setInfo")
fun bindJobInfo(view: TextView?, user : User?) {
    // If either the view or the user is null, the view is left untouched.
    if (view != null && user != null) {
        var title = ""
        // Takes the first title flagged primary. For example, Designer with level Senior gives
        // "Designer · Senior", a level alone gives "Senior", and neither gives an empty, hidden
        // view.
        val jobTitle: String? = user.jobTitle?.find { it.isPrimary == true }?.titleName
        jobTitle?.let {
            title = jobTitle
        }
        val jobLevel : String? = user.jobLevel?.levelName
        if (!jobLevel.isNullOrEmpty()) {
            title += if (title.isNotEmpty()) " \u00b7 $jobLevel" else jobLevel
        }

        view.text = title

        // colour resources for inactive and active users
        view.setTextColor(if (user.wsUserStatus != "act") {
            ContextCompat.getColor(view.context, 2131099816)
        } else {
            ContextCompat.getColor(view.context, 2131099818)
        })
        view.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("setUserImage")
fun bindUserImage(layout: RoundProfileView, user : User?) {
    // A null user leaves the profile view unchanged.
    user?.let { layout.setUserData(user, true) }
}
