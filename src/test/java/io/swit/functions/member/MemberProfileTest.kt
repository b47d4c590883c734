package io.swit.functions.member

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.functions.main.MainFragment
import io.swit.functions.main.search.AllSearchFragment
import io.swit.functions.main.search.AllSearchTabFragment
import io.swit.functions.setting.ViewProfileFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A member found by the main screen's search after sign-in: the member's row opens the profile the server describes. */
@RunWith(RobolectricTestRunner::class)
class MemberProfileTest {
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("/v5/search") ->
                """{"code":200,"version":1,"data":{"meta":{"cnt":{"member_cnt":1}},"member":[{"user_id":"u2","user_name":"Lee","user_type":1}]}}"""
            path.endsWith("/v3/company/user") ->
                """{"code":200,"version":1,"data":{"user":{"user_id":"u2","user_name":"Lee Jin","email":"lee@acme.example"}}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun foundMembersRowOpensTheServedProfile() {
        val main = SignedInApp.signIn()
        main.fragments().filterIsInstance<MainFragment>().single().requireView()
            .findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_search
        idle()
        val search = main.fragments().filterIsInstance<AllSearchFragment>().single()
        search.requireView().findViewById<EditText>(R.id.imageRowInput).apply { setText("lee") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        val rows = search.fragments().filterIsInstance<AllSearchTabFragment>().first().requireView()
            .findViewById<RecyclerView>(R.id.search_result_view).apply { layOut() }
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { row -> "Lee" in row.texts() }.performClick()
        idle()
        val screen = SignedInApp.openStarted()
        val profile = screen.fragments().filterIsInstance<ViewProfileFragment>().single().requireView()
        assertEquals("Lee Jin", profile.findViewById<TextView>(R.id.nameTxt).text.toString())
    }
}
