package io.swit.functions.approval
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.Company
import io.swit.base.database.model.ApprovalUnreadResponse
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ApprovalViewModel
import io.swit.viewmodels.CompanyViewModel
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Indexed
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.actions.AlertDialogBuilder
import app.dialog.UiHelper
import app.utils.onClick
import app.constants.StringPlaceholderUtil

/**
 * Approval home screen with tabbed lists. Guests get an access alert and the activity is finished,
 * but the substitute lookup below starts before that check.
 */
class ApprovalFragment : BaseFragment(), Toggleable, Indexed, ChoiceProvider, StringSupplier,
    ReceiverRegistry {
    /**
     * Fragment을 초기화시킨다
     * 딥링크로 전달된 파라미터를 확인해서 분기 처리한다
     *
     * 대리인 정보가 있는 경우 대리인 목록을 가져와서 동작시킨다
     */
    override fun initView() {
        super.initView()

        setBaseView(view)

        // 초기 한번만 활성화 모드로 변경시킨다
        requireView().findViewById<FloatingActionButton>(R.id.fabNewApproval).isActivated = true

        // 승인내역 목록 > 제출내역 조회로 브릿징
        setFragmentResultListener(Const.APPROVAL.VIEW_TYPE.SUBMISSIONS.type) { _, bundle ->
            if (bundle.getBoolean("approval")) {
                // 제출내역으로 이동
                requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)?.apply {
                    select()
                }

                // 현재 페이지의 프래그먼트에서 필터를 동작시킨다
                val fragment =
                    childFragmentManager.findFragmentByTag("f${requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem}")
                                as? ApprovalListContainerFragment

                fragment?.let {
                    // Acts only if the current page fragment is found and its view exists. The
                    // filter is opened by clicking its condition row.
                    it.view?.findViewById<ConstraintLayout>(R.id.filter_conditions)?.callOnClick()
                }
            }
        }

        // 대리인 정보 가져오기
        approvalViewModel.requestSubstituteInfo {
            val substituteList = arrayListOf<String>()

            // 대리인 추가
            if (it.status == 1 && !it.substituteUserId.isNullOrEmpty()) {
                // The !! is covered by the isNullOrEmpty check just above.
                substituteList.add(it.substituteUserId!!)
            }

            // 본인을 대리인으로 등록한 사람 추가
            it.substituteByUsers?.let { users ->
                substituteList.addAll(users)
            }

            // 빈 값 제거
            val distinctSubstitutes = arrayListOf<String>()
            // Only empty IDs are dropped. An ID found in both sources stays in twice, and
            // insertion order is kept.
            substituteList.forEach { user ->
                if (user.isNotEmpty()) {
                    distinctSubstitutes.add(user)
                }
            }

            // 대리인 목록을 가져온다
            if (distinctSubstitutes.isNotEmpty()) {
                // No request is made when the list is empty. The handler gets 2000 for a single ID
                // and 5000 for two or more.
                accountUserViewModel.getAccountUsersByIDs(
                    distinctSubstitutes,
                    ApprovalSubstituteListHandler(
                        this@ApprovalFragment,
                        it,
                        if (distinctSubstitutes.size == 1) 2000L else 5000L,
                    )
                )
            }
        }

        // 게스트 사용자는 접근을 제한한다
        if (User.isCurrentGuest()) {
            // Returning here skips deep-link handling, tab setup and the button listener for
            // guests. The substitute request above is already issued.
            alertGuestLimitAccess(true) { finishBaseActivity() }
            return
        }

        // 딥링크로 들어온 경우
        arguments?.let {
            // 승인 번호가 있는 경우 상세 결재 창으로 이동한다
            if (!it.getString("approvalId").isNullOrEmpty()) {
                // A blank or missing approvalId falls through to the normal tab screen. The bundle
                // is cleared afterwards so a later initView with the same arguments does not open
                // the detail again.
                navigate(
                    R.id.approvalDetailFragment,
                    bundleOf(
                        "approvalId" to it.getString("approvalId"),
                        "open_approval_detail_comment" to it.getString("open_approval_detail_comment"),
                        "isHideToolbar" to true
                    )
                )

                // 이동 후에는 요청된 값을 초기화 시킨다
                it.clear()
            }
        }

        // 탭 초기화
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.view_pager)
        viewPager.adapter = ApprovalTabsAdapter(this@ApprovalFragment)

        // 탭 제목 설정
        val mediator =
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                setupTab(this@ApprovalFragment, tab, position)
            }
        mediator.attach()


        // 탭 선택 상태에 따라 탭 표시를 갱신한다
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A reselect is treated as selected below, so the tab keeps its selected look.
                UiHelper.updateTabSelection(true, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                UiHelper.updateTabSelection(false, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                UiHelper.updateTabSelection(true, tab)
            }
        })

        // 현재 회사 정보 확인
        companyViewModel.observeCompanyByKeyID(Company.getCompanyID(), User.getCurrentUserID())
            .observe(this) { company ->
                // 회사 제약 조건에 따른 결재 작성 가능 여부 확인
                val isToggled = company?.isConstraint(StringPlaceholderUtil.constraintKey(5)) ?: false

                // 결재 작성 버튼의 활성화 상태를 갱신한다
                view?.findViewById<FloatingActionButton>(R.id.fabNewApproval)?.isEnabled =
                    isToggled
                // Both flags follow the constraint, and the click handler reads isActivated. A
                // null company counts as not allowed. Until the first emission, the button keeps
                // the activated state set at startup.
                view?.findViewById<FloatingActionButton>(R.id.fabNewApproval)?.isActivated =
                    isToggled
            }

        // 추가 버튼 클릭 리스너
        requireView().findViewById<FloatingActionButton>(R.id.fabNewApproval).onClick {
            // 사용할 수 없으면 안내 팝업을 보여준다
            if (!requireView().findViewById<FloatingActionButton>(R.id.fabNewApproval).isActivated) {
                // Reached when the company constraint does not allow writing.
                AlertDialogBuilder(requireContext()).apply {
                    setTitleRes(R.string.alert_title_standard_title)
                    setContentRes(R.string.error_unsubscribed_user)
                    addTextButton(R.string.button_standard_ok)
                    show()
                }

                return@onClick
            }

            // 결재 문서 작성 화면으로 이동한다
            navigate(R.id.approvalWriteFragment)
        }

        // 상태 저장 비활성화
        viewPager.isSaveEnabled = false

        // 페이지가 바뀌면 미확인 결재 수를 갱신한다
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                approvalViewModel.requestApprovalUnread {
                    if (it is ResultState.OnSuccess<*>) {
                        // Only a success result updates the badge, and it does so on the main
                        // thread. Failures leave the badge unchanged.
                        activity?.runOnUiThread(ApprovalPendingBadgeUpdater(this@ApprovalFragment, it.response as ApprovalUnreadResponse?))
                    }
                }
            }
        })
    }

    /**
     * 메뉴 버튼을 누르면 더보기 메뉴를 팝업으로 보여준다.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_more -> {
                val dialog = PopupMenu(
                    ContextThemeWrapper(requireContext(), R.style.AppCustomTheme_PopupMenu),
                    requireView().findViewById(R.id.toolbarMenuFilter),
                    Gravity.END,
                    0,
                    R.style.AppCustomTheme_PopupMenu
                )

                dialog.menuInflater.inflate(R.menu.menu_approval_mini, dialog.menu)
                dialog.setOnMenuItemClickListener(ApprovalFragmentListener(this))
                dialog.show()

                true
            }

            else -> false
        }
    }

    /**
     * 현재 페이지의 목록을 새로고침한다
     */
    override fun onResume() {
        super.onResume()

        // 필터 탭의 카운트 표시를 숨긴다
        requireView().findViewById<TextView>(R.id.txtFilterCategoryTabCount)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txtFilterConditionTabCount)?.visibility = View.GONE

        // 현재 페이지의 프래그먼트를 새로고침한다
        val fragment = childFragmentManager.findFragmentByTag("f${requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem}")
        (fragment as? ApprovalListContainerFragment)?.refresh()
    }

    override fun refresh() {}

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * ViewPage의 탭 설정
         */
        internal fun setupTab(
            fragment: ApprovalFragment,
            tab: TabLayout.Tab,
            i: Int
        ) {
            tab.setCustomView(R.layout.layout_approval_filter_custom_tabs)
            // Positions past the three titles get an empty label.
            tab.customView?.findViewById<TextView>(R.id.tabText)?.text =
                fragment.tabTitles.getOrNull(i) ?: ""
        }

        /**
         * 배지 숫자 포맷팅 (100개 이상은 99+ 표시)
         */
        internal fun formatBadgeCount(count: Int?): String {
            // For example, null gives "0", 42 gives "42" and 99 gives "99", while 100 and above
            // give "99+". Negative values are printed as they are.
            return when {
                count == null -> "0"
                count < 100 -> count.toString()
                else -> "99+"
            }
        }
    }

    private val approvalViewModel: ApprovalViewModel by lazy {
        this@ApprovalFragment.getViewModel<ApprovalViewModel>()
    }

    private val accountUserViewModel: AccountUserViewModel by lazy {
        this@ApprovalFragment.getViewModel<AccountUserViewModel>()
    }

    private val companyViewModel: CompanyViewModel by lazy {
        this@ApprovalFragment.getViewModel<CompanyViewModel>()
    }

    // 탭 제목 리스트
    private val tabTitles by lazy {
        // The order must match the pager positions, because setupTab indexes this list by
        // position.
        arrayListOf(
            getString(R.string.label_function_tab1),
            getString(R.string.label_function_tab2),
            getString(R.string.label_function_tab4)
        )
    }

    override val choices: Array<Int> get() = arrayOf(R.menu.menu_approval)

    /** 기능 아이콘 리소스 */
    override val index: Int get() = io.swit.base.R.drawable.default_app_functions_icon_approval

    override val text2: String get() = getString(R.string.all_approvals)

    override val isToggled: Boolean get() = true

    /** 레이아웃 리소스 ID */
    override var layoutResource: Int? = R.layout.fragment_approval

    /**
     * 브로드캐스트 리시버 목록을 등록
     */
    override val receivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>> get() = receiverSpecs

    /**
     * Built once, so every getReceivers call returns the same receiver instance. This lets the
     * registered object be unregistered later.
     */
    private val receiverSpecs: ArrayList<Pair<BroadcastReceiver, IntentFilter>> by lazy {
        arrayListOf<Pair<BroadcastReceiver, IntentFilter>>(
            ApprovalUnreadReceiver(this) to IntentFilter().apply {
                addAction("UNREAD_APPROVAL")
            }
        )
    }
}
