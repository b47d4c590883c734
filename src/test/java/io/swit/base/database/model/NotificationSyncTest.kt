package io.swit.base.database.model

import io.swit.base.database.AppDatabase
import kotlinx.coroutines.runBlocking
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.pollIdling
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The notification tab's first-page sync: NotiRepo.getNotiRemote against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class NotificationSyncTest {
    private val server = LocalServer { _, _ ->
        """{"code":200,"version":5,"data":{"activities":[{"activity_id":"keep","ws_id":"other"},{"activity_id":"new","ws_id":"other"}]}}"""
    }

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun firstPageReplacesStoredNotificationsOfTheCurrentWorkspace() {
        val notis = AppDatabase.getInstance().notiDao()
        thread { notis.insert(NotiData(notiID = "stale"), NotiData(notiID = "keep")) }.join()
        val results = LinkedBlockingQueue<ResultState<Any>>()
        GlobalContext.get().get<NotiRepo>().getNotiRemote(null, "w1", "w2", "unread") { results.add(it) }
        val state = results.pollIdling()
        assertTrue(state is ResultState.OnSuccess)
        // Without a premium company the list is asked for the current workspace, first page 90 items.
        assertEquals("/v5/activity.list?filter=unread&ws_id=w1&limit=90", server.requests.poll(5, TimeUnit.SECONDS))
        // What the server no longer returns is gone; every item is filed under the current workspace.
        // The rows are written after the result is handed on, so they are read until they settle (at most 10 s).
        val expected = setOf("keep" to "w1", "new" to "w1")
        var stored = emptySet<Pair<String, String>>()
        for (i in 0 until 100) {
            stored = runBlocking { notis.getAllNotifications(false) }.map { it.notiID to it.wsID }.toSet()
            if (stored == expected) break
            Thread.sleep(100)
        }
        assertEquals(expected, stored)
    }
}
