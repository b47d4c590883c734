/*
 * Shows an approval's attachments in one RecyclerView that stacks two asset lists through a
 * ConcatAdapter. initView watches the approval shared with the parent fragment. On each successful
 * result with a nonzero status, it sets the empty view and either calls loadAssets twice
 * (image/video assets into the first adapter, the rest into the second) or clears both lists.
 * loadAssets moves each list onto a new LiveData source and detaches the old one, and tapping an
 * asset row opens that asset through the current activity.
 */
package io.swit.functions.approval

import app.approval.ui.AssetAdapter
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.isRemoteAsset
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Approval
import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.ApprovalViewModel
import io.swit.viewmodels.AssetViewModel
import app.util.CompatUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.onClick
import app.utils.collectImageAssets

/**
 * 审批相关附件
 */
class ApprovalAttachmentsFragment : BaseFragment(), ViewHolderBindListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override var layoutResource: Int? = R.layout.fragment_approval_attachment

    // 审批，与父 Fragment 共享
    private val approvalViewModel: ApprovalViewModel by lazy {
        // The owner lambda calls requireParentFragment, which throws IllegalStateException when
        // this fragment is not hosted inside another fragment.
        CompatUtils.getSharedViewModel(this, ApprovalViewModel::class, null, { requireParentFragment() }, null)
    }

    // 相关附件
    private val assetViewModel: AssetViewModel by viewModel()
    private val firstAdapter: AssetAdapter by lazy { AssetAdapter(this) }
    private val secondAdapter: AssetAdapter by lazy { AssetAdapter(this) }
    /**
     * Holds the LiveData currently feeding each list, so the next loadAssets call for that list
     * can detach it first.
     */
    private var firstAssetsSource: LiveData<*>? = null
    private var secondAssetsSource: LiveData<*>? = null
    /**
     * The first adapter's rows come before the second's, so image/video assets appear above the
     * other attachments.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            firstAdapter, secondAdapter
        )
    }

    override fun initView() {
        super.initView()

        // 底部 bottomPadding
        arguments?.let {
            // getInt yields 0 when the key is absent, so the list then gets no bottom padding.
            val bottomPadding = it.getInt("bottomPadding")
            view?.findViewById<RecyclerView>(R.id.rv)?.setPadding(0, 0, 0, bottomPadding)
        }

        // concatAdapter
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = concatAdapter

        // 监听审批详情
        val approvalObserver =
            Observer<ResultState<*>> label@{
                if (it is ResultState.OnSuccess) {
                    val approval = it.response as Approval
                    // 审批状态为 0 时不处理
                    if (approval.approvalStatus == 0) {
                        return@label
                    }
                    val bodyBlockskitRichTexts = ArrayList<String>()

                    // 从 approval.bodyBlockskit 中收集附件 ID
                    collectImageAssets(bodyBlockskitRichTexts, approval.bodyBlockskit.orEmpty())

                    // approval.assetData 的附件是否都已包含在 bodyBlockskitRichTexts 中，是则显示空视图
                    val areAllContained = approval.assetData?.let { assetData ->
                        assetData.isEmpty() || assetData.all {
                            bodyBlockskitRichTexts.contains(it.approvalAssetId)
                        }
                    } == true
                    requireView().findViewById<Group>(R.id.emptyGroup).visibility =
                        if (areAllContained) View.VISIBLE else View.GONE

                    // The empty view may already be visible here, yet the lists are still loaded
                    // when assetData is non-empty.
                    if (approval.assetData?.isNotEmpty() == true) {
                        // firstAdapter
                        loadAssets(approval.approvalId.orEmpty(), true, true)
                        // secondAdapter
                        loadAssets(approval.approvalId.orEmpty(), false, true)
                    } else {
                        firstAdapter.submitList(null)
                        secondAdapter.submitList(null)
                    }
                }
            }

        // Observed with the view lifecycle as owner, so the observer is removed when the view
        // is destroyed.
        approvalViewModel.liveData.observe(viewLifecycleOwner, approvalObserver)
    }

    // 加载相关审批附件
    private fun loadAssets(approvalId: String, isImgOrVideoAssets: Boolean, isPaged: Boolean) {
        // Each call replaces the previous observer for the same list on viewLifecycleOwner.
        val observer = Observer<ResultState<*>> { result ->
            if (result is ResultState.OnSuccess && (result.response as Collection<*>).isNotEmpty()) {
                // Both calls pass isPaged = true, so the null branch below is never taken from the
                // shown callers.
                if (isImgOrVideoAssets) {
                    firstAdapter.submitList(if (isPaged) result.response as PagedList<Asset> else null)
                } else {
                    secondAdapter.submitList(if (isPaged) result.response as PagedList<Asset> else null)
                }
            } else {
                if (isImgOrVideoAssets) {
                    firstAdapter.submitList(null)
                } else {
                    secondAdapter.submitList(null)
                }
            }
        }

        // 查询该审批 ID 下的附件
        val source = assetViewModel.getApprovalAssets(approvalId, isImgOrVideoAssets)
        (if (isImgOrVideoAssets) firstAssetsSource else secondAssetsSource)?.removeObservers(viewLifecycleOwner)
        if (isImgOrVideoAssets) firstAssetsSource = source else secondAssetsSource = source
        source.observe(
            viewLifecycleOwner,
            observer
        )
    }

    /**
     * Runs for every holder bound by either adapter, but only AssetViewHolder rows get a click
     * handler.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is AssetAdapter.AssetViewHolder) {
            // 点击事件
            holder.itemView.onClick {
                val asset = _item as Asset
                SwitApplication.appContextHelper.getInstance().currentActivity.let {
                    val isRemoteAsset = isRemoteAsset(asset)
                    val approvalId = asset.approvalID
                    // Opens a one-item list at index 0 with the "approval" source, passing an
                    // empty string when the asset has no approvalID.
                    it.openFile(
                        arrayListOf(asset),
                        0,
                        "approval",
                        false,
                        false,
                        "",
                        approvalId.orEmpty(),
                        isRemoteAsset
                    )
                }
            }
        }
    }

    /**
     * Does nothing; the lists update only through the observed LiveData.
     */
    override fun refresh() {}
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
