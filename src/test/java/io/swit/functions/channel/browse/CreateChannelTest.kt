package io.swit.functions.channel.browse

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.swit.R
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Browse channels > create channel: the form opens with its fields and create button, and its members row opens the member picker. */
@RunWith(RobolectricTestRunner::class)
class CreateChannelTest {
    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            AppDatabase.getInstance().clearAllTables()
            listOf(2, 3, 4, 5).forEach { AppDatabase.getInstance().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 15) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun formOpensAndItsMemberRowOpensTheMemberPicker() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowseChannelActivity::class.java).putExtra(
            "data", bundleOf("start_destination" to R.id.createChannelFragment, "wsDomain" to "one", "wsID" to "w1",
                "createPriPermission" to true, "createPubPermission" to true)
        )
        val activity = Robolectric.buildActivity(BrowseChannelActivity::class.java, intent).setup().get()
        idle()
        fun shown() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filter { it.isVisible }
        val screen = shown().filterIsInstance<CreateChannelFragment>().single()
        // The form's fields come from its binding: name, purpose and the private/public switch.
        val binding = screen.channelBinding!!
        assertTrue(binding.nameEdit.isShown && binding.valueEdit.isShown && binding.switchView.isShown)
        // Its toolbar shows the create button.
        assertTrue(activity.window.decorView.all().filterIsInstance<SwitButton>().any { it.id == R.id.btnGhost && it.isShown })
        // The members row opens the member picker.
        binding.titleView.performClick()
        idle()
        assertTrue(shown().map { it.javaClass.simpleName }.toString(), shown().any { it is io.swit.functions.selectuser.InviteMemberFragment })
    }
}
