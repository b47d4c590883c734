/*
 * Lets the user pick an approval template in one of two modes set by the callFrom argument:
 * "changeTemplate" re-selects a template for an existing request, and any other value starts a new
 * request. All sections live in one RecyclerView fed by a ConcatAdapter of five adapters, and each
 * mode fills only some of them. Row clicks are wired in onViewHolderBind, and they either open the
 * request-detail screen or return the chosen id as a fragment result. Search text from
 * setToolbarTitle is pushed into the view model's keyword LiveData.
 */
package io.swit.functions.approval
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Indexed
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarHandler
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ApprovalTemplate
import io.swit.viewmodels.ApprovalViewModel
import app.approval.ui.ApprovalEmptyStateUpdater
import app.approval.ui.ApprovalTemplateAdapter
import app.approval.ui.ApprovalTemplateAdapter2
import app.approval.ui.ObjectListAdapter
import app.utils.isAtTop
import app.utils.onClick
import app.utils.toPagedList

/**
 * Implements the menu, toolbar and bind callbacks itself: choices and index vary with the mode,
 * and onViewHolderBind wires every row.
 */
class ApprovalSelectTemplateFragment :
    BaseFragment(),
    Toggleable,
    ViewHolderBindListener,
    ChoiceProvider,
    ToolbarHandler,
    Indexed {
    override var layoutResource: Int? = R.layout.approval_select_template_fragment

    private val viewModel: ApprovalViewModel by lazy {
        this.getViewModel(ApprovalViewModel::class, null, null)
    }

    private val mainAdapter by lazy {
        ObjectListAdapter(this@ApprovalSelectTemplateFragment)
    }

    /**
     * A missing argument falls back to an empty string, so any caller that doesn't pass
     * "changeTemplate" gets new-request mode.
     */
    private val callFrom by lazy {
        arguments?.getString("callFrom") ?: ""
    }

    /**
     * Only matters in change mode, where it decides which row is checked, which row moves to
     * keywordAdapter, and whether a click sends a result.
     */
    private val approvalTemplateId by lazy {
        arguments?.getString("approvalTemplateId") ?: ""
    }

    /**
     * Change mode shows no menu items, and new-request mode offers search and QR-code scanning.
     */
    override val choices: Array<Int> get() {
        return if (callFrom == "changeTemplate") arrayOf() else arrayOf(R.menu.search, R.menu.qr_code)
    }

    override val index: Int get() {
        return if (callFrom == "changeTemplate") R.drawable.lock_o else R.drawable.plus_o
    }

    override fun initView() {
        super.initView()
        // Attaches all five sections at once, and the branch below decides which of them receive
        // data.
        rvTemplateList.adapter = concatAdapter
        // Requested in both modes, before either observer is registered.
        viewModel.requestApprovalTemplateList()
        if (callFrom == "changeTemplate") {
            setTitle(getString(R.string.mob_template_approval))
            mainAdapter.submitList(listOf(getString(R.string.work_approval)))
            // A synthetic frequent-application entry is prepended to the fetched list, so it takes
            // part in the selected/unselected split like any other row.
            val frequent = listOf(
                ApprovalTemplate(
                    "",
                    getString(R.string.frequent_application),
                    null,
                    null,
                    null,
                ),
            )
            // Runs again on each emission: every id/name pair becomes an ApprovalTemplate with
            // null for the remaining fields, and both sections are rebuilt.
            viewModel.getAllTemplateIdNameList().observe(viewLifecycleOwner) {
                val data = it.map { template ->
                    ApprovalTemplate(
                        template.id.orEmpty(),
                        template.name,
                        null,
                        null,
                        null,
                    )
                }
                // The currently selected template goes on top, all others below it
                val keywordList = (frequent + data).filter { template ->
                    template.approvalCategoryId == approvalTemplateId
                }
                keywordAdapter.submitList(keywordList.toPagedList(1))
                // The two filters are exact opposites, so every row lands in exactly one section.
                // With three rows and one match, keywordAdapter gets 1 row and favoriteAdapter
                // gets 2.
                val favList = (frequent + data).filter { template ->
                    template.approvalCategoryId != approvalTemplateId
                }
                favoriteAdapter.submitList(favList.toPagedList(favList.size))
                // Jumps back to the first section so the selected row is visible after each
                // update.
                rvTemplateList.scrollToPosition(0)
            }
        } else {
            setTitle(getString(R.string.mob_new_request))
            // Fills the header and frequent-application rows, and setToolbarTitle calls the same
            // method when the search is cleared.
            showDefaultItems()
            // This observer is tied to the view's lifecycle. Its updater receives
            // whether the list was at the top before the data changed.
            viewModel.approvalTemplateListLiveData.observe(viewLifecycleOwner) { data ->
                val atTop = isAtTop(rvTemplateList)
                selectedTemplateAdapter.submitList(
                    data,
                    ApprovalEmptyStateUpdater(
                        this,
                        data,
                        atTop,
                    ),
                )
            }
            // Resets the search keyword to empty each time the view is built in new-request mode.
            viewModel.approvalTemplateKeywordLiveData.value = ""
        }
    }

    override fun refresh() {
    }

    override fun showToolbar() {
    }

    override val isToggled: Boolean get() {
        return true
    }

    override fun hideToolbar() {
    }

    /**
     * An empty query restores the header and frequent-application rows, and any other text clears
     * both. In either case the query is then forwarded to the view model.
     */
    override fun setToolbarTitle(query: String) {
        if (query.isNullOrEmpty()) {
            showDefaultItems()
        } else {
            mainAdapter.submitList(null)
            templateAdapter.submitList(null)
        }
        viewModel.approvalTemplateKeywordLiveData.value = query ?: ""
    }

    /**
     * Only the QR-code item is consumed, and returning false leaves every other item unhandled
     * here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.qr_code -> {
                navigate(R.id.action_approval_select_template_to_qr_scan)
                true
            }

            else -> false
        }
    }

    /**
     * Dispatches on both holder type and item type, so a template holder whose item isn't an
     * ApprovalTemplate gets no click handler.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when {
            holder is ApprovalTemplateAdapter.TemplateViewHolder && _item is ApprovalTemplate -> {
                // In new-request mode, a tap opens the request-detail screen for the tapped
                // template's approvalCategoryId with the toolbar hidden.
                holder.itemView.onClick {
                    navigate(
                        R.id.action_approval_request_detail,
                        bundleOf(
                            "approvalTemplateId" to _item.approvalCategoryId,
                            "isHideToolbar" to true,
                        ),
                    )
                }
            }

            holder is ApprovalTemplateAdapter2.TemplateViewHolder && _item is ApprovalTemplate -> {
                // The checkmark shows only on the row that matches the current template.
                holder.itemView.findViewById<ImageView>(R.id.check)
                    .isVisible = _item.approvalCategoryId == approvalTemplateId
                holder.itemView.onClick {
                    // Tapping the current template sends no result but still navigates up, so the
                    // caller keeps its existing id.
                    if (_item.approvalCategoryId != approvalTemplateId) {
                        setFragmentResult(
                            "approvalTemplateId",
                            bundleOf("data" to _item.approvalCategoryId),
                        )
                    }
                    navigateUp()
                }
            }

            // Header rows show a divider only in change mode.
            holder is ObjectListAdapter.ObjectViewHolder -> {
                holder.itemView.findViewById<View>(R.id.divider)
                    .isVisible = callFrom == "changeTemplate"
            }
        }
    }

    /**
     * Replaces only the header and frequent-application sections, and leaves
     * selectedTemplateAdapter untouched.
     */
    private fun showDefaultItems() {
        val selectApprovalTemplateList = listOf(
            ApprovalTemplate(
                "",
                getString(R.string.frequent_application),
                null,
                null,
                null,
            ),
        ).toPagedList(1)
        mainAdapter.submitList(listOf(getString(R.string.select_application_form)))
        templateAdapter.submitList(selectApprovalTemplateList)
    }

    /**
     * Holds the single frequent-application row in new-request mode.
     */
    private val templateAdapter by lazy {
        ApprovalTemplateAdapter(this@ApprovalSelectTemplateFragment)
    }

    /**
     * Receives the observed template list in new-request mode.
     */
    private val selectedTemplateAdapter by lazy {
        ApprovalTemplateAdapter(this@ApprovalSelectTemplateFragment)
    }

    /**
     * In change mode, holds the rows matching approvalTemplateId, which form the first section of
     * the list.
     */
    private val keywordAdapter by lazy {
        ApprovalTemplateAdapter2(this@ApprovalSelectTemplateFragment)
    }

    /**
     * In change mode, holds every other row.
     */
    private val favoriteAdapter by lazy {
        ApprovalTemplateAdapter2(this@ApprovalSelectTemplateFragment)
    }

    // Built on construction; the order of the adapters is the order of the sections in the list
    private val concatAdapter =
        ConcatAdapter(keywordAdapter, mainAdapter, templateAdapter, selectedTemplateAdapter, favoriteAdapter)

    /**
     * Expose a given fragment's private view model and templateAdapter to code elsewhere in the
     * module.
     */
    companion object {
        // Read by ApprovalEmptyStateUpdater: the search keyword and the frequent-application row's adapter
        @JvmStatic
        internal fun getViewModelFor(fragment: ApprovalSelectTemplateFragment): ApprovalViewModel = fragment.viewModel

        @JvmStatic
        internal fun getTemplateAdapterFor(fragment: ApprovalSelectTemplateFragment): ApprovalTemplateAdapter = fragment.templateAdapter
    }
}

// View lookups that the kotlin-android-extensions plugin generated for approval_select_template_fragment
private val androidx.fragment.app.Fragment.rvTemplateList get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTemplateList)
