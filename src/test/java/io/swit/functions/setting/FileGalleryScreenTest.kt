package io.swit.functions.setting

import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.swit.base.database.model.Asset
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After an e-mail sign-in, files opened as a chat message's file row opens them (ChatMessageAdapter.openAssetFile ->
 * BaseActivity.openFile): GalleryLauncher stores the assets and starts FileGalleryActivity on the tapped one.
 */
@RunWith(RobolectricTestRunner::class)
class FileGalleryScreenTest {
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) ONE_WORKSPACE else null
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun theGalleryOpensExpandedOnTheAssetAtTheLaunchersPosition() {
        val main = SignedInApp.signIn()
        main.openFile(listOf(Asset(assetID = "gal-a1", position = 0), Asset(assetID = "gal-a2", position = 1)), 1, "chat", false, false, "w1")
        val gallery = SignedInApp.openStarted().fragments().filterIsInstance<FileGalleryFragment>().single()
        assertEquals("gal-a2", gallery.getCurrentAsset()?.assetID)
        // The sliding panel is the gallery itself: it opens expanded (collapsed closes it).
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, (gallery.requireView() as SlidingUpPanelLayout).panelState)
    }
}
