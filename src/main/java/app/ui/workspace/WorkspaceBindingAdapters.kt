/*
 * Data binding calls these static adapters from layout attributes. The user-name adapters mark the
 * current user by comparing IDs with User.currentUserID, and the workspace adapters show either a
 * remote image or a colored initial.
 */
package app.ui.workspace

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.Team
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace

/** Binding adapters of workspace, team and user views. */
object WorkspaceBindingAdapters {

    @JvmStatic
    @BindingAdapter("setUserName")
    fun bindSimpleUserName(view: TextView, user: SimpleUser?) {
        // A null user leaves the view's current text untouched rather than clearing it.
        user ?: return
        // For the current user the name is joined with a space to the R.string.you text; any other
        // user gets the plain name.
        view.text = if (user.userID == User.currentUserID) user.userName + " " + view.context.getString(R.string.you) else user.userName
    }

    @JvmStatic
    @BindingAdapter("setUserName")
    fun bindUserName(view: TextView, user: User?) {
        user ?: return
        // Same ID check as above, but the you_name format string places the name, so wording and
        // order come from resources.
        view.text = if (User.currentUserID == user.userID) view.context.getString(R.string.you_name, user.userName) else user.userName
    }

    @JvmStatic
    @BindingAdapter("setWorkspaceImage")
    fun bindWorkspaceImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            // Clearing first cancels any earlier load for this view, so a late image cannot
            // replace the placeholder.
            Glide.with(view.context).clear(view)
            view.setImageResource(R.drawable.ic_auth_logo)
        } else {
            Glide.with(view.context)
                .load(ConnectionConst.URLS.getFileUrl(url))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .thumbnail(0.3f)
                .centerCrop()
                .into(view)

        }
    }

    @JvmStatic
    @BindingAdapter("setWorkspaceText")
    fun bindWorkspaceText(textView: TextView, workspace: Workspace?) {
        workspace ?: return
        if (!workspace.bgColor.isNullOrBlank())
            textView.setBackgroundColor(Color.parseColor(workspace.bgColor))
        textView.text = workspace.initial
    }

    @JvmStatic
    @BindingAdapter("setTeamTitle")
    fun bindTeamTitle(view: TextView?, team: Team){
        view?.text = team.teamName
    }
}
