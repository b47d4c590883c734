/*
 * Lists the companies of an Organization passed in the arguments, under its email, and sends a
 * tapped company to the main screen or to a sign-in screen. initView reads the "organization"
 * argument and builds a mixed list: the email string first, then the companies. It hands that list
 * to OrganizationAdapter. The adapter calls onViewHolderBind for each bound row, and that is where
 * company rows get their click handlers. A tap on the company already signed in opens the main
 * screen. Any other company is saved, two view-flow entries are recorded, and navigation depends
 * on loginType.
 */
package io.swit.functions.login.premium

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.Organization
import io.swit.functions.login.premium.adapter.OrganizationAdapter
import chat.getViewFlowViewModel
import io.swit.NavigateToMainAction
import io.swit.common.interfaces.ScreenView
import app.utils.onViewClick
import app.utils.signInUrl

class OrganizationListFragment : BaseFragment(), ScreenView, ViewHolderBindListener {
    /**
     * Set only when the argument is present. The click handlers that read it exist only after the
     * list has been filled from it.
     */
    private lateinit var organization: Organization

    override var layoutResource: Int? = R.layout.fragment_organization_list

    /**
     * The fragment is passed in as the bind listener so onViewHolderBind can attach the click
     * handlers.
     */
    private val adapter = OrganizationAdapter(this)

    override fun initView() {
        super.initView()

        // Without the argument, no list is submitted and no adapter is attached.
        val organization = arguments?.getParcelable<Organization>("organization")
        if (organization != null) {
            this.organization = organization

            // The e-mail header comes first, followed by the organization's companies
            val list = ArrayList<Any>()
            list.add(this.organization.email)
            list.addAll(this.organization.info)
            adapter.submitList(list)

            requireView().findViewById<RecyclerView>(R.id.listCompany).setItemAnimator(null)
            requireView().findViewById<RecyclerView>(R.id.listCompany).adapter = adapter
        }
    }

    override fun onBackPressed(): Boolean {
        closeScreen()
        return false
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Only company rows react to taps; the email header row gets no handler.
        if (holder is OrganizationAdapter.ItemViewHolder && _item is Company) {
            holder.itemView.onViewClick {
                // A stored, non-empty access token together with a matching Company.companyId
                // counts as already signed in to this company, so the main screen opens directly.
                if (isLoggedIn() && Company.companyId == _item.cmpID) {
                    NavigateToMainAction(null)()
                } else {
                    // Both branches save the company and record the same two view-flow entries.
                    // They differ in destination, and the SSO branch also passes a sign-in URL
                    // built from groupDomain and the key_lang string.
                    if (_item.loginType == 1) {
                        _item.saveSharedPref()
                        getViewFlowViewModel().insertViewFlow(cmpId = _item.cmpID)
                        getViewFlowViewModel().insertViewFlow(1, _item.cmpID)
                        navigate(R.id.nav_id_fragment_sign_premium, bundleOf("bundle_email" to organization.email, "bundle_company" to _item), null)
                    } else {
                        _item.saveSharedPref()
                        getViewFlowViewModel().insertViewFlow(cmpId = _item.cmpID)
                        getViewFlowViewModel().insertViewFlow(1, _item.cmpID)
                        navigate(R.id.nav_id_fragment_sso_mode_login, bundleOf("bundle_email" to organization.email, "bundle_company" to _item, "url" to signInUrl(_item.groupDomain, getString(R.string.key_lang))), null)
                    }
                }
            }
        }
    }

    override fun refresh() {}

    /**
     * False when no token is stored or when its accessToken is empty.
     */
    private fun isLoggedIn(): Boolean {
        return AccessToken.getSharedPrefToGson()?.let {
            return@let it.accessToken.isNotEmpty()
        } ?: false
    }
}
