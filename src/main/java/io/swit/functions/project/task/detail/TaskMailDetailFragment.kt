/*
 * Shows one mail thread inside a task, with its attached mails and their attachments. initView
 * builds the row adapter, starts observing the mail detail live data in AssetViewModel and then
 * calls refresh, which requests either an MBox mail or a regular mail using the navigation args.
 * Each time a result arrives, the header shows the first mail's title, the list is stored in
 * attachedMails and passed to the adapter. Each row binds its own attachment list, loads HTML on
 * demand and toggles its content card. The options menu opens a bottom sheet, and the choices
 * getter decides whether that menu exists.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.adapter.AttachedMailAdapter
import app.adapter.TaskMailDetailAssetAdapter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.databinding.LabelBinding3
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.AttachedMail
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlin.jvm.internal.Ref
import app.nav.args.TaskMailDetailFragmentArgs
import app.utils.onViewClick
import app.utils.setupWebViewDataDirectory

class TaskMailDetailFragment : BaseFragment(), Toggleable, StringSupplier, ChoiceProvider {
    override var layoutResource: Int? = R.layout.fragment_task_mail_detail

    internal val assetViewModel: AssetViewModel by lazy { this.getViewModel(AssetViewModel::class, null, null) }
    private val flowViewModel: ViewFlowViewModel by lazy { this.getViewModel(ViewFlowViewModel::class, null, null) }
    internal val args: TaskMailDetailFragmentArgs by navArgs()

    lateinit var adapter: AttachedMailAdapter
    var attachedMails: List<AttachedMail> = emptyList()

    /**
     * emailType is checked before isMBox, so an "outlook" or "imap" type wins even when isMBox is
     * true; any other type that is not MBox falls back to the Gmail title.
     */
    override val text2: String
        get() = when {
            args.emailType == "outlook" -> getString(R.string.title_outlook)
            args.emailType == "imap" -> getString(R.string.mob_imap)
            args.isMBox -> getString(R.string.all_email)
            else -> getString(R.string.title_gmail)
        }

    override fun initView() {
        super.initView()
        adapter = AttachedMailAdapter(object : ViewHolderBindListener {
            override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
                val itemView = holder.itemView
                val mail = _item as AttachedMail
                val loadButton = itemView.findViewById<ImageView>(R.id.load_mail_button)
                // Attachments are shown only when the conversion returns at least one resource;
                // each bind creates a fresh attachment adapter for that row.
                val resources = assetViewModel.convertMailAsset(mail.attach)
                if (resources.isNotEmpty()) {
                    itemView.findViewById<View>(R.id.attachment_area).visibility = View.VISIBLE
                    val attachmentList = itemView.findViewById<RecyclerView>(R.id.attachment_list)
                    // The binder gets the adapter through this reference, which is filled right after creation
                    val adapterRef = Ref.ObjectRef<TaskMailDetailAssetAdapter?>()
                    val adapter = TaskMailDetailAssetAdapter(AttachmentBinder(adapterRef, this@TaskMailDetailFragment))
                    adapterRef.element = adapter
                    attachmentList.adapter = adapter
                    adapterRef.element?.submitList(resources)
                }

                // Only the mail flagged as last has its HTML loaded during binding; other rows
                // wait for a tap on the row.
                if (mail.isLast) {
                    itemView.findViewById<WebView>(R.id.html_content_web_view).loadHtml(mail.parts)
                    loadButton.visibility = View.VISIBLE
                }

                // Flips the card's visibility, then picks the chevron from the new state: up when
                // the card is now visible, down when it is hidden.
                loadButton.onViewClick {
                    val contentCard = itemView.findViewById<CardView>(R.id.content_card)
                    contentCard.isVisible = !contentCard.isVisible
                    loadButton.setImageResource(when {
                        contentCard.visibility == View.VISIBLE -> R.drawable.ic_chevron_up
                        else -> R.drawable.ic_chevron_down
                    })
                }

                // Tapping a row reloads its HTML on every tap and reveals the load button, which
                // is how non-last mails become expandable.
                itemView.onViewClick {
                    itemView.findViewById<WebView>(R.id.html_content_web_view).loadHtml(mail.parts)
                    loadButton.visibility = View.VISIBLE
                }
            }
        })

        attached_mail_list.adapter = adapter

        // Null results are ignored, and the header reads element 0, so a delivered list must hold
        // at least one mail.
        assetViewModel.getMailDetailLiveData().observeResult(this) {
            if (it != null) {
                header_title.text = it[0].title
                adapter.submitList(it.also { mails -> attachedMails = mails })
            }
        }

        // Called after the observer is registered, so the result of the first request is observed.
        refresh()
    }

    override fun refresh() {
        if (args.isMBox) assetViewModel.requestMBoxMail(args.wsID, args.mailID)
        else assetViewModel.getMailDetail(args.wsID, args.mailID)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_button) {
            val context = requireContext()
            // The sheet is bound to a handler built from this fragment; the method always returns
            // false, so the selection is never reported as consumed.
            BottomSheetMenu(context).bindContent(LabelBinding3.inflate(LayoutInflater.from(getContext())), BindMailSheetAction(this))
        }
        return false
    }

    override val isToggled: Boolean get() {
        return true
    }

    override val choices: Array<Int> get() {
        // menu_task is offered only when the args allow deletion; otherwise the array is empty.
        return if (args.isEnableDelete) arrayOf(R.menu.menu_task) else arrayOf()
    }

    /**
     * Prepares the WebView's data directory first, then renders the HTML with JavaScript turned
     * off, no vertical scrollbar and a null base URL, encoded as UTF-8.
     */
    private fun WebView.loadHtml(html: String) {
        setupWebViewDataDirectory()
        settings.javaScriptEnabled = false
        isVerticalScrollBarEnabled = false
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_task_mail_detail
private val androidx.fragment.app.Fragment.attached_mail_list get() = requireView().findViewById<RecyclerView>(R.id.attached_mail_list)
/**
 * requireView throws if the fragment has no view, so these lookups are valid only while the view
 * exists.
 */
private val androidx.fragment.app.Fragment.header_title get() = requireView().findViewById<android.widget.TextView>(R.id.header_title)
