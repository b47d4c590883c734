/*
 * Handles a click on a comment row. Unless the comment is pending or failed, it loads the current
 * user on an IO job, then builds the comment menu on the main thread for the row's commentLay
 * view.
 */
package io.swit.functions.channel.content

import android.view.View
import io.swit.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.dialog.JobRegistry
import io.swit.base.database.model.User
import io.swit.base.database.model.UserComment
import kotlinx.coroutines.CoroutineScope
import app.binding.BindingViewHolder

class CommentBinder internal constructor(
    private val target: ContentFragment,
    private val binding: UserComment,
    private val holder: BindingViewHolder<out ViewDataBinding>,
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, clickedView: View) {
        // Pending or failed comments get no menu.
        if (binding.comment.isPendingOrFail) return
        val view = holder.itemView.findViewById<ConstraintLayout>(R.id.commentLay)
        // The IO result arrives untyped, so it is cast to a nullable User, and a null user still
        // reaches the menu builder.
        JobRegistry.launchOnMain(JobRegistry.launchIoJob { loadCurrentUser(target) }) {
            CommentMenuBuilder(
                binding.comment,
                target,
                binding,
                view,
            )(it as User?)
        }
    }
}
