package io.swit.functions.channel.content

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Chat
import io.swit.base.database.model.Comment
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/** A message's comment thread: the message and its comment show, and a long-press on the comment opens the comment menu. */
@RunWith(RobolectricTestRunner::class)
class CommentRowMenuTest {
    private fun db() = AppDatabase.getInstance()

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun theThreadShowsItsMessageAndCommentAndTheCommentsLongPressOpensItsMenu() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1").apply { wsID = "c1"; chID = "ct1" }) }
            db().channelDao().insert(Channel().apply { chID = "ct1"; wsID = "c1" })
            db().userDao().insert(User(userID = "u1", wsID = "c1", userName = "Me"))
            db().chatDao().insert(Chat(msgID = "m1", chID = "ct1", created = Date(500)))
            db().commentDao().insert(Comment(cmtID = "k1", parentID = "m1", userID = "u1", created = Date(1000), body = "hello"))
        }.join()
        val data = bundleOf("start_destination" to R.id.chat_input_fragment, "wsID" to "c1", "chID" to "ct1", "msgID" to "m1",
            "is_channel" to true, "isComment" to true, "viewFlowType" to 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java).putExtra("data", data)
        val controller = Robolectric.buildActivity(ContentActivity::class.java, intent).setup()
        idle()
        val content = controller.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<ContentFragment>().single()
        val list = content.requireView().findViewById<RecyclerView>(R.id.contentRecycler)
        list.layOut()
        // The message row comes first, then its one comment.
        assertEquals(2, list.childCount)
        list.getChildAt(1).findViewById<View>(R.id.commentLay).performLongClick()
        idle()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList)!!
        menu.measure(0, 0); menu.layout(0, 0, 1080, 1920)
        // The author sees every item of the comment menu.
        val expected = android.widget.PopupMenu(controller.get(), null).menu.also {
            controller.get().menuInflater.inflate(R.menu.menu_content_comment, it)
        }.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }
        val shown = (0 until menu.childCount).map {
            DataBindingUtil.getBinding<ImageTextItemBinding>(menu.getChildAt(it))!!.titleView.text.toString()
        }
        assertEquals(expected, shown)
        controller.pause().stop().destroy()
    }
}
