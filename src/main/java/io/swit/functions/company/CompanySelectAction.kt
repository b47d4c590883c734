/*
 * Handles a tap on a company entry in MyCompaniesFragment. A company with an empty access token is
 * deleted at once. Otherwise, if its cmpID is in the fragment's companyNames, the company list is
 * requested for that ID; an empty reply, or a cmpID not in companyNames, shows a dialog that
 * offers to delete the entry. A non-empty reply leads to a token check. Its result either shows
 * one of two dialogs or saves the company, its token and its user ID and refreshes the user
 * session.
 */
package io.swit.functions.company

import io.swit.R
import app.binding.DialogFactory
import app.binding.LoginTypes
import app.dialog.ViewFlow
import app.ui.actions.AlertDialogBuilder
import androidx.lifecycle.lifecycleScope
import extensions.runOnUi
import kotlinx.coroutines.launch
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.User

class CompanySelectAction(
    private val company: Company,
    private val fragment: MyCompaniesFragment
) : () -> Unit {

    override fun invoke() {
        // Kept as a deferred lambda so the token check runs only after pollCompanies gets a
        // non-empty company list; its result string is compared with LoginTypes.typeName values.
        val checkToken: () -> Unit = {
            fragment.tokenViewModel.checkTokenForSelectCompany(company) { result ->
                if (result !in listOf(LoginTypes.typeName(2), LoginTypes.typeName(3))) {
                    fragment.viewFlowViewModel.clearWsID()
                }
                fragment.runOnUi {
                    when (result) {
                        LoginTypes.typeName(2) -> {
                            AlertDialogBuilder(fragment.requireContext()).apply {
                                setTitle(R.string.str_login)
                                setMessage(R.string.str_url_invalide)
                                multiButton {
                                    leftButton(R.string.cancel)
                                    rightButton(R.string.str_visit) {
                                        // The visit button opens the company's groupDomain and
                                        // closes the drawer, while cancel leaves everything as it
                                        // was.
                                        MyCompaniesFragment.openUrlOf(fragment, company.groupDomain)
                                        fragment.closeDrawerOf()
                                    }
                                }
                                show()
                            }
                        }
                        LoginTypes.typeName(3) -> {
                            AlertDialogBuilder(fragment.requireContext()).apply {
                                setTitle(R.string.str_company_subscribe)
                                setMessage(R.string.str_cmp_polling)
                                button(R.string.str_retry, 2) {
                                    // Retry calls fetchCompanies again for this company's keyID.
                                    MyCompaniesFragment.fetchCompanies(fragment, company.keyID)
                                }
                                show()
                            }
                        }
                        else -> {
                            fragment.closeDrawerOf()
                            // A stored non-empty FCM token is deleted before the switch, and the
                            // completion callback of that delete is empty.
                            AccessToken.getFcmToken().takeIf { it.isNotEmpty() }?.let { fcmToken ->
                                fragment.tokenViewModel.deleteFcmToken(fcmToken) {}
                            }
                            // The company, its token and its user ID are all stored before
                            // ViewFlow.refreshUserSession is called.
                            company.saveSharedPref()
                            company.token.saveSharedPref()
                            User.run { company.userID.saveUserIDPref() }
                            ViewFlow.refreshUserSession()
                        }
                    }
                }
            }
        }
        // Receives the company IDs returned by requestCompanies and does nothing if the fragment
        // has no context.
        val pollCompanies: (List<String>) -> Unit = { result ->
            fragment.context?.let { ctx ->
                if (result.isEmpty()) {
                    // An empty list offers to remove the stored company by keyID, and the close
                    // button keeps the entry.
                    DialogFactory.createDialog(ctx, R.string.emty_company_title, R.string.emty_company_msg).apply {
                        button(R.string.str_clear) {
                            fragment.lifecycleScope.launch {
                                fragment.companyViewModel.deleteCompany(company.keyID)
                            }
                        }
                        button(R.string.str_close, 2)
                        show()
                    }
                } else {
                    checkToken()
                }
            }
        }
        // With no access token the entry is deleted directly, without a request or a dialog.
        if (company.token.accessToken.isEmpty()) {
            fragment.lifecycleScope.launch {
                fragment.companyViewModel.deleteCompany(company.keyID)
            }
        } else {
            // Only IDs in companyNames are queried; any other ID goes straight to the empty-result
            // path, so the delete prompt is shown.
            if (fragment.companyNames.contains(company.cmpID)) {
                fragment.companyViewModel.requestCompanies(
                    cmpIDs = listOf(company.cmpID)
                ) { result ->
                    fragment.runOnUi { pollCompanies(result) }
                }
            } else {
                pollCompanies(emptyList())
            }
        }
    }

}
