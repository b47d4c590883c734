/*
 * Serves approval lists from a LocalServer: inbox requests get a1 and a2, and draft (.temp)
 * requests get the queued pages. The test calls ApprovalRepo.requestApprovalList and checks the
 * ids it reports, the exact request path it sends and, for drafts, what stays stored. Each test
 * stores a token for u1 first and stops the server afterwards through SignedInApp.
 */
package io.swit.base.database.model

import androidx.sqlite.db.SimpleSQLiteQuery
import io.swit.base.consts.Const
import io.swit.base.database.AppDatabase
import io.swit.viewmodels.ApprovalListData
import io.swit.viewmodels.ApprovalListFilterData
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.pollIdling
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The approval inbox list request: ApprovalRepo.requestApprovalList against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class ApprovalListRequestTest {
    /** Draft pages served in turn: the first page, then the page after its first item. */
    private val draftPages = LinkedBlockingQueue(listOf(
        (1..3).joinToString(",") { """{"approval_id":"d$it","modified":"2024-03-0${it}T09:00:00.000Z"}""" },
        """{"approval_id":"d3","modified":"2024-03-03T09:00:00.000Z"}"""))
    /**
     * Each draft request takes the next queued page: the first holds d1 to d3, the second d3
     * alone.
     */
    private val server = LocalServer { path, _ ->
        if (path.endsWith(".temp")) """{"code":200,"version":5,"data":[${draftPages.poll()}]}"""
        else """{"code":200,"version":5,"data":[{"approval_id":"a1"},{"approval_id":"a2"}]}"""
    }

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private fun request(filter: ApprovalListFilterData): Pair<List<String?>, String?> {
        // Results pass through a blocking queue, so the test waits for the callback.
        val lists = LinkedBlockingQueue<List<Approval>>()
        ApprovalRepo().requestApprovalList(ApprovalListData(Const.APPROVAL.VIEW_TYPE.INBOX, "all", filter), null) { lists.add(it) }
        val list = lists.pollIdling()!!
        // Also returns the first request path the server recorded, or null after 5 seconds.
        return list.map { it.approvalId } to server.requests.poll(5, TimeUnit.SECONDS)
    }

    @Test
    fun inboxFiltersGoOutAsTheServerReadsThem() {
        val (ids, sent) = request(ApprovalListFilterData(
            isOnlyBookmark = true,
            statusList = listOf(1, 2),
            categoryIdNameList = listOf("c1" to "Trip", "c2" to "Buy"),
            requestTeamIdNameList = listOf("t1" to "Team"),
            keyword = "q",
        ))
        assertEquals(listOf("a1", "a2"), ids)
        // Bookmark-only gives is_bookmarked=1, statuses are joined with commas, categories are
        // joined as id-name, and teams send only their ids.
        assertEquals("/api/v5/approval.list.received?limit=60&type=all&cursor_sort_type=eq_greater&filters.is_bookmarked=1" +
            "&filters.approval_status=1,2&filters.approval_category_ids=c1-Trip,c2-Buy&filters.submission_teams=t1" +
            "&filters.keyword=q&comment_updated=0", sent)
        // Every status chosen is no status filter at all.
        val (_, all) = request(ApprovalListFilterData(statusList = listOf(1, 2, 3)))
        // Choosing all three statuses sends the status filter with an empty value.
        assertEquals(true, all!!.contains("&filters.approval_status=&"))
    }

    @Test
    fun aDraftPageReplacesTheStoredDraftsItCovers() {
        val dao = AppDatabase.getInstance().approvalDao()
        val drafts = ApprovalListData(Const.APPROVAL.VIEW_TYPE.DRAFT, "all", ApprovalListFilterData())
        val lists = LinkedBlockingQueue<List<Approval>>()
        ApprovalRepo().requestApprovalList(drafts, null) { lists.add(it) }
        // d1, the first item of the first page, becomes the cursor for the next page.
        val lastItem = lists.pollIdling()!!.first()
        // Rows are sorted by id, so the checks do not depend on storage order.
        val stored = { dao.getBetweenApprovalList(SimpleSQLiteQuery("SELECT * FROM APPROVAL_TABLE WHERE viewType = 'DRAFT' ORDER BY approvalId")).map { it.approvalId } }
        var waits = 0
        // The rows may be stored after the callback, so the test idles up to 50 times until d1 to
        // d3 are present.
        while (stored() != listOf("d1", "d2", "d3") && waits++ < 50) SignedInApp.idle(1)
        // The next page after d1 holds d3 alone: d2, between them, was deleted on the server.
        ApprovalRepo().requestApprovalList(drafts, lastItem) { lists.add(it) }
        assertEquals(listOf("d3"), lists.pollIdling()!!.map { it.approvalId })
        waits = 0
        // Waits the same way for the second page's write to change the stored rows.
        while (stored() == listOf("d1", "d2", "d3") && waits++ < 50) SignedInApp.idle(1)
        // d2 lay between the cursor d1 and d3 but is missing from the page, so it is deleted,
        // while the cursor d1 is kept.
        assertEquals(listOf("d1", "d3"), stored())
    }
}
