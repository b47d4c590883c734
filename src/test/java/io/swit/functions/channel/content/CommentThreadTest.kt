package io.swit.functions.channel.content

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A message's comment thread: ContentActivity opens on the comment input (ContentFragment) of a stored channel. */
@RunWith(RobolectricTestRunner::class)
class CommentThreadTest {
    private fun db() = AppDatabase.getInstance()

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun theCommentThreadOpensOnTheChannelsCommentInput() {
        val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1").apply { wsID = "c1"; chID = "ct1" }) }
            db().channelDao().insert(Channel().apply { chID = "ct1"; wsID = "c1" })
        }.join()
        val data = bundleOf("start_destination" to R.id.chat_input_fragment, "wsID" to "c1", "chID" to "ct1", "msgID" to "m1",
            "is_channel" to true, "isComment" to true, "viewFlowType" to 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java).putExtra("data", data)
        val controller = Robolectric.buildActivity(ContentActivity::class.java, intent).setup()
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val shown = controller.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        assertTrue(shown.any { it is ContentFragment && it.isResumed })
        assertEquals(emptyList<Throwable>(), errors.toList())
        controller.pause().stop().destroy()
    }
}
