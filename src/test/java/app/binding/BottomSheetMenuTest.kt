package app.binding

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import io.swit.R
import io.swit.functions.setting.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The bottom-sheet menus the screens open from a menu resource (as EditProfileFragment's photo menu). */
@RunWith(RobolectricTestRunner::class)
class BottomSheetMenuTest {
    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun aMenuSheetListsEachItemOfItsMenuByTitle() {
        // The settings screen, as ViewFlow.startSettings starts it; its profile screens open this menu.
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
            .putExtra("data", bundleOf("viewFlowType" to 2))
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val dialog = BottomSheetMenu(activity, R.menu.menu_photo_menu).build()
        dialog.show()
        ShadowLooper.idleMainLooper()
        val list = dialog.findViewById<RecyclerView>(R.id.rvList)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val menu = android.widget.PopupMenu(activity, null).menu
        activity.menuInflater.inflate(R.menu.menu_photo_menu, menu)
        val expected = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        // Each row is a menu item row: its binding (icon + title) comes from the data-binding mapper.
        val shown = (0 until list.childCount).map {
            DataBindingUtil.getBinding<ImageTextItemBinding>(list.getChildAt(it))!!.titleView.text.toString()
        }
        assertEquals(expected, shown)
    }
}
