/*
 * Checks that results handed to a view model from a background job reach its live data or its
 * callback. Each test goes through serve, which stores a session, installs a path-based answer and
 * runs the test body. The body takes a view model from Koin's global context, calls one request
 * method and waits, with the main looper running, for the result. It then checks that result, the
 * requests recorded in server.requests, or both. The server is built once per test, so the mutable
 * answer field is how each test supplies its own responses.
 */
package io.swit.viewmodels

import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.stop
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Results that a request's success hands to a view model (on an IO job) reach its live data. */
@RunWith(RobolectricTestRunner::class)
class PostedResultsTest {
    /**
     * Until serve replaces it, every request gets LocalServer's default answers.
     */
    private var answer: (String) -> String? = { null }
    /**
     * Reads the field on each request, so an answer set after construction still takes effect.
     */
    private val server = LocalServer { path, _ -> answer(path) }

    @After fun tearDown() = SignedInApp.stop(server)

    /**
     * Stores the session before the answer and the body, so the body's requests run with both in
     * place.
     */
    private fun serve(answer: (String) -> String, block: () -> Unit) {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        this.answer = answer
        block()
    }

    /**
     * Tries up to 100 times, 50 ms apart (about 5 s), idling the main looper before each read so
     * posted values arrive; returns the first non-null value, or null on timeout.
     */
    private fun <T> await(read: () -> T?): T? {
        for (i in 0 until 100) { ShadowLooper.idleMainLooper(); read()?.let { return it }; Thread.sleep(50) }
        return null
    }

    @Test
    fun inviteByEmailReportsTheServersCounts() = serve({ path ->
        if (path.endsWith("workspace.board.defaultInfo")) """{"code":200,"version":5,"data":{"ch_ids":["ch1","ch2"],"prj_ids":["p1"]}}"""
        else """{"code":200,"version":5,"data":{"success_cnt":1,"skip_cnt":0,"fail_cnt":0,"success_array":["a@b.io"]}}"""
    }) {
        val viewModel = GlobalContext.get().get<InviteWorkspaceViewModel>()
        viewModel.inviteEmailWorkspace("w1", "dom", "a@b.io")
        // Null on timeout, which then fails the next assertion with the text "null".
        val state = await { viewModel.inviteEmailWorkspaceLiveData.value }
        assertTrue(state.toString(), state is ResultState.OnSuccess)
        assertEquals(1, (state as ResultState.OnSuccess).response.successCnt)
        // "dom" is the domain passed above; records have the form path?decoded body, so the commas
        // appear decoded.
        val invite = server.requests.toList().first { it.startsWith("/v1/ws/dom/invite") }
        // ch1,ch2 and p1 come only from the defaultInfo answer, so this passes only if the invite
        // was sent after that answer arrived.
        assertTrue(invite, invite.contains("email=a@b.io") && invite.contains("ch_ids=ch1,ch2") && invite.contains("prj_ids=p1"))
    }

    @Test
    fun aMessagesCommentsAreStoredAndReported() = serve({
        """{"code":200,"version":5,"data":[{"cmt_id":"k1","parent_id":"m1","user_id":"u1","body_text":"hello"}]}"""
    }) {
        val viewModel = GlobalContext.get().get<CommentViewModel>()
        viewModel.loadRemote(CommentData(ViewFlowEntity(3, "c1"), "m1"), null)
        // takeIf maps false to null, so await keeps waiting until the flag becomes true.
        assertEquals(true, await { viewModel.isTaskCommentLoad.value?.takeIf { it } })
        // Takes the first recorded request, waiting up to 5 s without running the looper.
        assertTrue(server.requests.poll(5, TimeUnit.SECONDS)!!.contains("parent_id=m1"))
        var stored = emptyList<String>()
        // The DAO is queried on its own thread inside runBlocking and joined before the assertion.
        kotlin.concurrent.thread { stored = runBlocking { AppDatabase.getInstance().commentDao().getAllByParentID("m1") }.map { it.body } }.join()
        assertEquals(listOf("hello"), stored)
    }

    @Test
    fun browseWorkspacesEndsItsLoadWhenTheServerSendsNoBody() = serve({ "null" }) {
        var ended = false
        GlobalContext.get().get<BrowseWorkspaceViewModel>().getBrowseWorkspace("", 9999) { ended = true }
        // takeIf keeps await polling until the callback has set the flag.
        assertEquals(true, await { ended.takeIf { it } })
    }

    @Test
    fun deletingAMailWithoutWorkspaceSendsTheDottedV5Action() = serve({ """{"code":200,"version":5,"data":{}}""" }) {
        // An empty first argument gives the request no workspace.
        GlobalContext.get().get<AssetViewModel>().deleteMail("", "t1", "m1", "task") {}
        val sent = server.requests.poll(5, TimeUnit.SECONDS)!!
        // The "?" is added by LocalServer's record format, not by the request itself.
        assertTrue(sent, sent.startsWith("/v5/asset.share.delete?"))
    }
}
