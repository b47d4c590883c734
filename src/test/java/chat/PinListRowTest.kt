/*
 * Creates one chat row from ChatListAdapter under a themed parent and binds a message through the
 * holder. It then checks both the row's layout and the adapter's bind listener. Koin is stopped
 * after the test so the next application can start it again.
 */
package chat

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import io.swit.R
import io.swit.base.database.model.NotiJson
import io.swit.base.database.model.UserChat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pinned messages list (PinListFragment's ChatListAdapter): each row is the swipe container holding the message's own row. */
@RunWith(RobolectricTestRunner::class)
class PinListRowTest {
    @After
    fun tearDown() { GlobalContext.stopKoin() }

    @Test
    fun pinnedMessageRowHoldsTheMessageView() {
        // The parent carries the app's theme, so the rows inflate with its attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SwitzBase)
        val parent = FrameLayout(context)
        val bound = mutableListOf<Any>()
        // Records each item the adapter hands to the screen's listener.
        val adapter = ChatListAdapter(object : ViewHolderBindListener {
            override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any) { bound.add(data) }
        }, 2)
        // typeChat selects the message row; the cast gives access to bind.
        val holder = adapter.onCreateViewHolder(parent, ChatListAdapter.typeChat) as BindingViewHolder<*>
        val message = UserChat(msgID = "m1", userName = "Kim", body = "hello", notiJson = NotiJson())
        holder.bind(message)
        // The swipe container shows exactly the message row, and the screen's listener gets the message.
        assertEquals(1, holder.itemView.findViewById<ViewGroup>(R.id.layout_pin_chat_row).childCount)
        // Exactly one bind call reached the listener, and it carried this same message.
        assertEquals(listOf<Any>(message), bound)
    }
}
