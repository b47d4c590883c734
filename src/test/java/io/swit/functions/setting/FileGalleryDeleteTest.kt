package io.swit.functions.setting

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ChannelItemBinding3
import io.swit.R
import io.swit.functions.channel.ChannelInfoFragment
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.openChannel
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.tapDialogText
import io.swit.testing.texts
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s

/**
 * After an e-mail sign-in (the server stand-in's user), a channel's info > files lists the served files; a file opens the
 * gallery, which pages through the box's files; its delete button, once confirmed, deletes the shown file on the server.
 */
@RunWith(RobolectricTestRunner::class)
class FileGalleryDeleteTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val user = server.store.getValue("users").first()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun aFileOpenedFromTheFileBoxIsDeletedFromTheGallery() {
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.openChannel()
        main.fragments().filterIsInstance<ChatContainerFragment>().single().requireView()
            .findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_layout).menu
            .performIdentifierAction(R.id.action_chatContainerFragment_to_chatInfoFragment, 0)
        val rows = SignedInApp.openStarted().fragments().filterIsInstance<ChannelInfoFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.itemListList).apply { layOut() }
        (0 until rows.childCount).firstNotNullOf { DataBindingUtil.getBinding<ChannelItemBinding3>(rows.getChildAt(it)) }.filesView.performClick()
        idle()
        // The box's files: the user's own and another's; the user's opens the gallery.
        val files = server.store.getValue("files").filter { it.s("ch_id") == "ch1" }
        val own = files.single { it.s("user_id") == user.s("user_id") }
        SignedInApp.openStarted().fragments().filterIsInstance<ViewFilesFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerViewFiles).rowWhere { own.s("file_name") in it.texts() }.performClick()
        val gallery = SignedInApp.openStarted().fragments().filterIsInstance<FileGalleryFragment>().single()
        assertEquals(own.s("asset_id"), gallery.getCurrentAsset()?.assetID)
        // It pages through the box's files.
        val pager = gallery.requireView().findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(files.size, pager.adapter!!.itemCount)
        val start = pager.currentItem
        pager.currentItem = 1 - start
        idle()
        assertEquals(files.single { it !== own }.s("asset_id"), gallery.getCurrentAsset()?.assetID)
        pager.currentItem = start
        idle()
        // The delete button, confirmed, deletes it on the server.
        val delete = gallery.requireView().findViewById<View>(R.id.btn_gallery_delete)
        // It shows to the uploader: the main screen stored the signed-in user with the company's users.
        assertTrue(delete.isShown)
        delete.performClick()
        idle()
        tapDialogText(gallery.getString(R.string.global_dialog_delete))
        idle(20)
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /v3/asset.delete") && own.s("asset_id") in it })
        assertTrue(server.store.getValue("files").none { it.s("asset_id") == own.s("asset_id") })
    }
}
