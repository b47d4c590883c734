/*
 * Takes a user LiveData and observes it while the fragment's lifecycle allows. Each emitted user's
 * email is copied into the support form on the UI thread.
 */
package io.swit.functions.setting

import androidx.lifecycle.LiveData
import app.filebox.navigation.SetEditTextRunnable
import io.swit.base.abstracts.IndexedObserver
import io.swit.base.database.model.User

/** 问题反馈，监听获取联系客服邮箱 */
internal class FeedbackContactSupportObserver(
    private val fragment: FeedbackContactSupportFragment,
) : Function1<LiveData<User>, Unit> {
    override fun invoke(user: LiveData<User>) {
        user.observe(
            fragment,
            IndexedObserver(
                { it ->
                    val email = (it as User).email
                    // Posting through runOnUiThread keeps the edit text update on the main thread.
                    fragment.requireActivity().runOnUiThread(SetEditTextRunnable(fragment, email))
                },
                0,
            ),
        )
    }
}
