package io.swit.functions.approval
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.approval.ui.ApprovalHistoryAdapter
import app.approval.ui.ApprovalHistoryViewModel
import app.binding.BindingViewHolder
import app.binding.HorizontalDividerDecoration
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.ApprovalHistoryData

/**
 * 결재 이력 화면
 */
class ApprovalHistoryFragment : BaseFragment(), Toggleable, ViewHolderBindListener {
    /**
     * Fragment 뷰 초기화
     */
    override fun initView() {
        super.initView()

        // 어탭터 초기화
        approvalHistoryAdapter = ApprovalHistoryAdapter(this)

        // 리사이클러 뷰 초기화
        requireView().findViewById<RecyclerView>(R.id.rcvList).layoutManager =
            LinearLayoutManager(requireContext())

        // 구분선 추가
        requireView().findViewById<RecyclerView>(R.id.rcvList).addItemDecoration(
            HorizontalDividerDecoration(
                resources.getDimension(R.dimen.detail_horizontal_decoration_regular),
                androidx.core.content.ContextCompat.getColor(
                    requireContext(),
                    R.color.app_hairline_color
                ),
                true
            )
        )

        // 리사이클러 뷰 어탭터 설정
        requireView().findViewById<RecyclerView>(R.id.rcvList).adapter = approvalHistoryAdapter
        // Only success results reach the adapter, and other states leave the list as it is. The
        // adapter is created above because this callback uses it.
        historyViewModel.liveData.observe(viewLifecycleOwner) {
            if (it is ResultState.OnSuccess) {
                approvalHistoryAdapter.submitList(it.response)
            }
        }

        // The request is posted after the observer is attached. A missing argument still sends an
        // empty approvalId.
        historyViewModel.objMutableLiveData.setValue(
            ApprovalHistoryData(
                approvalId = approvalId
            )
        )
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
    }

    /**
     * Fragment 뷰 파괴
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {}

    override val isToggled: Boolean get() = true

    // 결재 이력 어댑터
    private lateinit var approvalHistoryAdapter: ApprovalHistoryAdapter

    // 뷰모델
    private val historyViewModel: ApprovalHistoryViewModel by lazy {
        this@ApprovalHistoryFragment.getViewModel(ApprovalHistoryViewModel::class, null, null)
    }

    // 결재 번호
    private val approvalId: String by lazy {
        // Read once on first use, so later changes to the arguments are not seen.
        arguments?.getString("approvalId") ?: ""
    }

    /** 레이아웃 리소스 ID */
    override var layoutResource: Int? = R.layout.fragment_approval_history

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
