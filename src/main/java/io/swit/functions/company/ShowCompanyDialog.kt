/*
 * Shows a two-button dialog when the fragment still has a context; its right button reloads the
 * fragment's companies for the current company key ID.
 */
package io.swit.functions.company

import app.binding.DialogFactory
import io.swit.base.database.model.Company

class ShowCompanyDialog(private val fragment: MyCompaniesFragment) : Function0<Unit> {
  override fun invoke() {
    val context = fragment.context
    if (context != null) {
      val dialog = DialogFactory.createDialog(context, 2132019676, 2132019675)
      dialog.multiButton {
        addButton(2132017210, 1)
        rightButton(2132019670, 2, {
          fragment.fetchCompanies(Company.getCompanyKeyID())
        })
      }
      dialog.show()
    }
  }
}
