/*
 * Fills a confirm dialog: "no" with 1, and "yes" with 2. The "yes" action calls cancelAll on the
 * shared retrofitDispatcher, then signs out of the current company with a callback that clears the
 * workspace for userFragment.
 */
package io.swit.functions.main

import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.Company

class MultiButtonConfigurator(
private val userFragment: UserFragment

) : (MultiButtonBuilder) -> Unit  {
      override fun invoke(multiButton: MultiButtonBuilder) {

              multiButton.leftButton(R.string.no, 1)

              multiButton.rightButton(R.string.yes, 2, {
                    BaseRepo.retrofitDispatcher.cancelAll()

                    ViewFlow.signOutAtCurrentCompany(Company.getCompanyKeyID()) { clearWorkspaceCoroutine(userFragment, null) }
              })
      }
}
