/*
 * Shows the current company in a header card and the user's other companies in a list, both drawn
 * with the same colour, initial, image, email and trial-banner logic. initView configures the list
 * and calls refresh. refresh writes the current company and user IDs into the activity-scoped
 * CompanyViewModel and requests the companies. The observers registered in setObserver then fill
 * the header through bindCompany and hand the other companies to CompanyAdapter. Each list row is
 * styled in onViewHolderBind. Click actions are built with this fragment, and the companion
 * helpers let them reach its private and internal methods.
 */
package io.swit.functions.company

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.callbacks.Indexed
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import com.bumptech.glide.Glide
import companylist.CompanyAdapter
import companylist.MyCompaniesFragmentArgs
import app.databinding.CardItemBinding
import app.databinding.ShimmerPageBinding
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseRepo
import io.swit.base.abstracts.BaseToolbarFragment
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.BillingSubscription
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.TokenViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.binding.ViewTypeDividerDecoration
import app.utils.DateHelper
import app.utils.NetworkReceiver
import app.utils.toDecodedToken
import app.utils.dpToPx
import utils.localizeUrl
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch
import utils.runWhenAttached
import app.utils.onClick
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Acts as the toolbar screen, the view-holder factory and the bind listener at once, so the
 * adapter and the toolbar base can both call back into this one object.
 */
class MyCompaniesFragment : BaseToolbarFragment(),
    Toggleable, Indexed, ViewHolderFactory,
    ViewHolderBindListener {

    /**
     * Static entry points that take the fragment explicitly; because they sit inside the class
     * they can call the private openWebView as well as the internal fetchCompanies.
     */
    companion object {
        const val UNSET_VALUE = 0

        fun openUrlOf(fragment: MyCompaniesFragment, url: String) = fragment.openWebView(url)

        fun fetchCompanies(fragment: MyCompaniesFragment, keyID: String) = fragment.fetchCompanies(keyID)
    }

    /**
     * Koin scopes this model to the fragment, while the sharedViewModel below is scoped to the
     * host activity, so company state set here is visible to other fragments of that activity.
     */
    internal val viewFlowViewModel: ViewFlowViewModel by viewModel()

    internal val companyViewModel: CompanyViewModel by sharedViewModel()

    override var layoutResource: Int? = R.layout.my_companies

    internal val tokenViewModel: TokenViewModel by viewModel()
    private val args: MyCompaniesFragmentArgs by navArgs()

    /**
     * Built on first access, which happens in initView when the RecyclerView is wired, and it
     * receives this fragment as its constructor argument.
     */
    private val adapter: CompanyAdapter by lazy { CompanyAdapter(this) }
    /**
     * Refilled by each refresh response, only while the fragment is attached, so it mirrors the
     * names delivered by the latest completed request.
     */
    internal val companyNames: ArrayList<String> = arrayListOf()

    /**
     * An empty string falls back to the primary_blue_1 resource. Any other value goes to
     * Color.parseColor, which accepts forms such as "#RRGGBB" and throws IllegalArgumentException
     * for text it cannot parse.
     */
    private fun parseColorOrDefault(colorString: String, context: Context): Int {
        return if (colorString.isEmpty()) {
            ContextCompat.getColor(context, R.color.primary_blue_1)
        } else {
            Color.parseColor(colorString)
        }
    }

    /**
     * Navigation happens only when the fragment found under that ID is a NavHostFragment.
     * Otherwise the call does nothing, with no error. The URL is localized with a language read
     * from resources, or "en" if the fragment has no context.
     */
    private fun openWebView(url: String) {
        val navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(2131362670) as? NavHostFragment
        val navController = navHostFragment?.navController
        if (navController != null) {
            val language = context?.getString(2132017993) ?: "en"
            navController.navigate(2131364319, bundleOf("url" to localizeUrl(url, language)), null)
        }
    }

    private fun requestSignOut(value: String) {
        // Drop pending network calls before signing out.
        BaseRepo.retrofitDispatcher.cancelAll()
        // Launching in lifecycleScope ties the sign-out request to the fragment's lifecycle. Each
        // callback value gets a fresh SignOutCoroutine bound to this fragment.
        lifecycleScope.launch {
            viewFlowViewModel.requestSignOutAtCurrentCompany(value) { SignOutCoroutine(this@MyCompaniesFragment).invoke(it) }
        }
    }

    internal fun closeDrawerOf() = closeDrawer()

    /** Runs the company selection again for the listed company with this key; without one the list is reloaded. */
    internal fun fetchCompanies(keyID: String) {
        // currentList is the last list submitted to the adapter. Before the first submit it is
        // empty, so any key falls through to refresh.
        adapter.currentList.firstOrNull { it.keyID == keyID }?.let { CompanySelectAction(it, this).invoke() } ?: refresh()
    }

    /**
     * Fills the header views from one company. Every view accessor calls requireView(), so this
     * must run only while the view exists. The safe calls only cover IDs missing from the layout.
     */
    private fun bindCompany(company: Company) {
        companyCardView?.setCardBackgroundColor(parseColorOrDefault(company.cmpBGColor, requireContext()))
        companyInitialView?.text = company.initial
        companyNameView?.text = company.cmpName
        companyDomainView?.text = company.groupDomain + getString(2132019754)
        companyEmailView?.visibility = View.GONE
        // The email starts hidden and is shown only when the access token decodes and carries a
        // non-empty email. An undecodable token leaves it hidden.
        company.token.accessToken.toDecodedToken()?.let { token ->
            companyEmailView?.visibility =
                if (token.email.isEmpty())
                    View.GONE
                else View.VISIBLE
            companyEmailView?.text = token.email
        }
        companyImageView?.let { imageView ->
            val cmpImgPath = company.cmpImgPath
            if (cmpImgPath.isEmpty()) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                Glide.with(imageView.context)
                    .load(ConnectionConst.URLS.getFileUrl(cmpImgPath))
                    .thumbnail(0.25f)
                    .apply(SwitApplication.thumbnailOptions)
                    .into(imageView)
            }
        }
        companyButton?.onClick(CompanyButtonAction(this))
        companyTrialView?.let { updateTrialBanner(it, company.billingSubscription) }
    }

    override fun initView() {
        super.initView()
        companiesList.run {
            // Item animations are turned off. The divider decoration gets a 1dp thickness and the
            // app divider colour.
            itemAnimator = null
            addItemDecoration(
                ViewTypeDividerDecoration(
                    1.dpToPx(),
                    ContextCompat.getColor(requireContext(), R.color.app_divider)
                )
            )
            adapter = this@MyCompaniesFragment.adapter

        }
        // The offline check runs after the request has started, so the fetch is attempted even
        // when the alert appears.
        refresh()
        if(!NetworkReceiver.NetworkHelper().isOnline(requireContext()))
            alertNetworkError(R.string.dialog_connection_title, R.string.dialog_can_connect)
    }

    /**
     * Rows are styled only when the holder is a CompanyViewHolder, the item is a Company and the
     * item view carries a CardItemBinding. Any other combination is left untouched.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is CompanyAdapter.CompanyViewHolder && _item is Company) {
            DataBindingUtil.getBinding<CardItemBinding>(holder.itemView)?.let { binding ->
                val item = _item
                val itemPosition = holder.bindingAdapterPosition
                val thirteenDp = 13.dpToPx().toInt()
                val twentyDp = 20.dpToPx().toInt()
                // The outer rows get 20dp at the list edge and the inner gaps get 13dp. In a
                // three-item list, row 0 gets top 20 and bottom 13, and row 2 gets top 13 and
                // bottom 20. A single row gets 20dp on both sides.
                binding.root.setPadding(
                    twentyDp,
                    if (itemPosition == 0) twentyDp else thirteenDp,
                    twentyDp,
                    if (adapter.itemCount == itemPosition + 1) twentyDp else thirteenDp
                )

                // The click action is recreated on every bind, so a recycled view always selects
                // the company it currently shows.
                binding.root.onClick(
                    CompanySelectAction(
                        company = item,
                        fragment = this@MyCompaniesFragment
                    )
                )

                binding.card.setCardBackgroundColor(parseColorOrDefault(item.cmpBGColor, binding.root.context))
                binding.subtitle.text = item.initial
                binding.title.visibility = View.GONE
                item.token.accessToken.toDecodedToken()?.let { token ->
                    binding.title.visibility =
                        if(token.email.isEmpty())
                            View.GONE
                        else View.VISIBLE
                    binding.title.text = token.email
                }

                val cmpImgPath = item.cmpImgPath
                if (cmpImgPath.isEmpty()) {
                    binding.icon.visibility = View.GONE
                } else {
                    binding.icon.visibility = View.VISIBLE
                    Glide.with(binding.icon.context)
                        .load(ConnectionConst.URLS.getFileUrl(cmpImgPath))
                        .thumbnail(0.25f)
                        .apply(SwitApplication.thumbnailOptions)
                        .into(binding.icon)
                }
                binding.labelOne.text = item.cmpName

                val trialTextView = binding.labelTwo
                updateTrialBanner(trialTextView, item.billingSubscription)
            }
        }
    }

    /**
     * Shared by the header and the rows. A null subscription hides the text.
     */
    private fun updateTrialBanner(textView: TextView, billingSubscription: BillingSubscription?) {
        if(billingSubscription == null) {
            textView.visibility = View.GONE
            return
        }
        val trialEnd = billingSubscription.trialEnd
        val status = billingSubscription.status

        // Only a non-empty trial end together with the status "in_trial" can show the banner.
        if (trialEnd.isNullOrEmpty() || status != "in_trial") {
            textView.visibility = View.GONE
            return
        }

        // Parse the trial end date and get the timestamp in milliseconds
        val expirationDate = DateHelper.instance.parseDateOrNow(trialEnd, true)
        val expirationTimestamp = expirationDate.time
        // Current time in milliseconds
        val current = ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("UTC")).toInstant().toEpochMilli()
        // Calculate the difference in days
        val diffInMillis = expirationTimestamp / (1000 * 60 * 60 * 24) - current / (1000 * 60 * 60 * 24)
        val diffDays = diffInMillis
        textView.visibility =
            if(diffDays in 1..30)
                View.VISIBLE
            else
                View.GONE
        // The text is formatted even when the banner is hidden, for example at 0 or 31 days.
        textView.text = getString(R.string.trial_banner, diffDays)

        // Determine badge type and color based on days remaining
        val isUrgent = diffDays in 1..15 // Within urgent window
        val textColor =
            if (isUrgent)
                ContextCompat.getColor(textView.context, R.color.primary_danger)
            else ContextCompat.getColor(textView.context, R.color.primary_orange_2)
        textView.setTextColor(textColor)

        textView.setBackgroundResource(
            if (isUrgent)
                R.drawable.btn_bg_danger_8r
            else R.drawable.btn_bg_3r
        )
    }

    override fun refresh() {
        companyViewModel.run {
            // Both inputs are assigned the same pair of current company ID and current user ID
            // before requestCompanies is called.
            companyIDValue.value = Company.getCompanyID() to User.currentUserID
            excludedIDValue.value = Company.getCompanyID() to User.currentUserID
                requestCompanies { companies ->
                    runWhenAttached {
                        companyNames.clear()
                        companyNames.addAll(companies)
                    }
                }
        }
    }

    override fun setObserver() {
        super.setObserver()
        // Both observers use the fragment itself as lifecycle owner. A null emission is ignored,
        // and the header keeps whatever it showed before.
        companyViewModel.companyObserver.observe(this@MyCompaniesFragment, Observer {
            if(it != null) {
                val companyList = arrayListOf<Company>()
                companyList.add(it)
                bindCompany(companyList.firstOrNull() ?: Company())
            }
        })
        companyViewModel.excludedCompaniesObserver.observe(this@MyCompaniesFragment,
            Observer { excludedCompanies ->
                val companies = excludedCompanies ?: emptyList()
                val selectionIndex = UNSET_VALUE
                shimmerSkeleton?.run {
                    stopShimmer()
                    visibility = View.GONE
                }
                // Call submitList on the ListAdapter to update the list
                adapter.submitList(companies)
                val selectedCompany = companies.firstOrNull() ?: Company()
                val companyCount = companies.size
                addOrganizationView.onClick(FragmentRefreshAction(this@MyCompaniesFragment))
                addOrganizationView.visibility = View.VISIBLE
                // Add Organization is always shown, while sign-out-all appears only when at least
                // one other company exists. Both click handlers are re-set on each emission.
                allSignOutView.visibility = if (companyCount < 1) View.GONE else  View.VISIBLE
                allSignOutView.onClick(SetFooterAction(this@MyCompaniesFragment))
            })
    }

    /**
     * Fixed value handed to the toolbar base through the Indexed interface.
     */
    override val index: Int get() = 2131231493

    override val isToggled: Boolean get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = ShimmerPageBinding.inflate(inflater, parent)
}

// View lookups that the kotlin-android-extensions plugin generated for my_companies
private val androidx.fragment.app.Fragment.addOrganizationView get() = requireView().findViewById<View>(R.id.addOrganizationView)
/**
 * Every read repeats requireView().findViewById. It throws IllegalStateException when the fragment
 * has no view, and it yields null when the ID is absent from the inflated layout.
 */
private val androidx.fragment.app.Fragment.allSignOutView get() = requireView().findViewById<View>(R.id.allSignOutView)
private val androidx.fragment.app.Fragment.companiesList get() = requireView().findViewById<RecyclerView>(R.id.companiesList)
private val androidx.fragment.app.Fragment.companyButton get() = requireView().findViewById<View>(R.id.companyButton)
private val androidx.fragment.app.Fragment.companyCardView get() = requireView().findViewById<androidx.cardview.widget.CardView>(R.id.companyCardView)
private val androidx.fragment.app.Fragment.companyDomainView get() = requireView().findViewById<TextView>(R.id.companyDomainView)
private val androidx.fragment.app.Fragment.companyEmailView get() = requireView().findViewById<TextView>(R.id.companyEmailView)
private val androidx.fragment.app.Fragment.companyImageView get() = requireView().findViewById<ImageView>(R.id.companyImageView)
private val androidx.fragment.app.Fragment.companyInitialView get() = requireView().findViewById<TextView>(R.id.companyInitialView)
private val androidx.fragment.app.Fragment.companyNameView get() = requireView().findViewById<TextView>(R.id.companyNameView)
private val androidx.fragment.app.Fragment.companyTrialView get() = requireView().findViewById<TextView>(R.id.companyTrialView)
private val androidx.fragment.app.Fragment.shimmerSkeleton get() = requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerSkeleton)
