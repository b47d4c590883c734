/*
 * Binds an observed User to the profile view, user name and primary job title inside the given
 * root view. Each view is looked up by ID and skipped when absent.
 */
package io.swit.functions.channel.chat

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.utils.onClick
import io.swit.R
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.User

class ChatUserObserver(private val rootView: View, private val fragment: ChatFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null user still reaches every view: the profile gets null data and the name text is
        // set to null.
        val user = value as User?
        val profileView = rootView.findViewById<RoundProfileView?>(R.id.info_user_profile)
        profileView?.apply {
            setUserData(user)
            // A tap opens the user's profile; with no user there is nothing to open.
            onClick { user?.let { UserNavigationCoroutine(it, fragment).invokeSuspend() } }
        }
        val text = rootView.findViewById<TextView?>(R.id.user_name)
        val infoUserName = user?.userName
        text?.text = infoUserName

        val title = rootView.findViewById<TextView?>(R.id.user_title_name)
        // Only the first job title marked primary is used. No match, or a null list, gives an
        // empty title.
        val job = user?.jobTitle?.find {
            it.isPrimary == true
        }

        val jobTitle = job?.titleName ?: ""
        title?.apply {
            // An empty title hides the view completely rather than leaving a blank line.
            visibility = if (jobTitle.isNotEmpty()) View.VISIBLE else View.GONE
            this.text = jobTitle
        }
    }
}
