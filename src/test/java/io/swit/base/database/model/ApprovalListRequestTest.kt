package io.swit.base.database.model

import io.swit.base.consts.Const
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
    private val server = LocalServer { _, _ -> """{"code":200,"version":5,"data":[{"approval_id":"a1"},{"approval_id":"a2"}]}""" }

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private fun request(filter: ApprovalListFilterData): Pair<List<String?>, String?> {
        val lists = LinkedBlockingQueue<List<Approval>>()
        ApprovalRepo().requestApprovalList(ApprovalListData(Const.APPROVAL.VIEW_TYPE.INBOX, "all", filter), null) { lists.add(it) }
        val list = lists.pollIdling()!!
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
        assertEquals("/api/v5/approval.list.received?limit=60&type=all&cursor_sort_type=eq_greater&filters.is_bookmarked=1" +
            "&filters.approval_status=1,2&filters.approval_category_ids=c1-Trip,c2-Buy&filters.submission_teams=t1" +
            "&filters.keyword=q&comment_updated=0", sent)
        // Every status chosen is no status filter at all.
        val (_, all) = request(ApprovalListFilterData(statusList = listOf(1, 2, 3)))
        assertEquals(true, all!!.contains("&filters.approval_status=&"))
    }
}
