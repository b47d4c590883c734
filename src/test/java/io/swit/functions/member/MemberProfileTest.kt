package io.swit.functions.member

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.functions.main.MainFragment
import io.swit.functions.main.search.AllSearchFragment
import io.swit.functions.main.search.AllSearchTabFragment
import io.swit.functions.setting.ViewProfileFragment
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A member found by the main screen's search after sign-in: the member's row opens the profile the server describes. */
@RunWith(RobolectricTestRunner::class)
class MemberProfileTest {
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") ->
                """{"code":200,"version":1,"data":{"total_count":1,"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"One"}]}}"""
            path.endsWith("/v5/search") ->
                """{"code":200,"version":1,"data":{"meta":{"cnt":{"member_cnt":1}},"member":[{"user_id":"u2","user_name":"Lee","user_type":1}]}}"""
            path.endsWith("/v3/company/user") ->
                """{"code":200,"version":1,"data":{"user":{"user_id":"u2","user_name":"Lee Jin","email":"lee@acme.example"}}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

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
            .findViewById<RecyclerView>(R.id.search_result_view).apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Lee" in it.texts() }.performClick()
        idle()
        val intent = SignedInApp.nextStarted()!!
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent)
            .setup().get().also { idle() }
        val profile = screen.fragments().filterIsInstance<ViewProfileFragment>().single().requireView()
        assertEquals("Lee Jin", profile.findViewById<TextView>(R.id.nameTxt).text.toString())
    }
}
