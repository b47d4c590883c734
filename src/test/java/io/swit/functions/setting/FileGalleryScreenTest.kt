package io.swit.functions.setting

import androidx.fragment.app.Fragment
import app.attachment.GalleryLauncher
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Asset
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The file gallery as an attachment opens it: GalleryLauncher stores the assets and starts FileGalleryActivity. */
@RunWith(RobolectricTestRunner::class)
class FileGalleryScreenTest {
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun theGalleryOpensExpandedOnTheAssetAtTheLaunchersPosition() {
        val assets = listOf(Asset(assetID = "gal-a1", position = 0), Asset(assetID = "gal-a2", position = 1))
        GalleryLauncher.launch(GalleryLauncher.setWsID("w1").setPosition(1).setAssets(assets).build())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        idle()
        val controller = Robolectric.buildActivity(FileGalleryActivity::class.java, intent).setup()
        idle()
        val gallery = controller.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<FileGalleryFragment>().single()
        assertEquals("gal-a2", gallery.getCurrentAsset()?.assetID)
        // The sliding panel is the gallery itself: it opens expanded (collapsed closes it).
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, (gallery.requireView() as SlidingUpPanelLayout).panelState)
        controller.pause().stop().destroy()
    }
}
