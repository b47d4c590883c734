package io.swit.base.abstracts

import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.UnreadViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Base of the screens whose toolbar shows the current company; its view models are shared with
 * the host activity.
 */
abstract class WithCompanyToolbarFragment : BaseFragment() {

    private val companyVM: CompanyViewModel by sharedViewModel()
    private val accountUserViewModel: AccountUserViewModel by sharedViewModel()
    private val unreadViewModel: UnreadViewModel by sharedViewModel()

    fun getCompanyViewModel(): CompanyViewModel = companyVM

    companion object {
        @JvmStatic
        fun unreadViewModelOf(fragment: WithCompanyToolbarFragment): UnreadViewModel = fragment.unreadViewModel

        @JvmStatic
        fun accountUserViewModelOf(fragment: WithCompanyToolbarFragment): AccountUserViewModel = fragment.accountUserViewModel
    }
}
