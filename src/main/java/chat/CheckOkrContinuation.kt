/*
 * Looks up the current company and, on the main thread, passes the view's context and a limited
 * flag to OKRComponent.onClick.
 */
package chat

import android.view.View
import io.swit.base.database.model.OKRComponent
import io.swit.base.database.model.Company
import app.constants.StringPlaceholderUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkOkr(view: View) {
    // This runs on the caller's dispatcher; only the click handling moves to the main thread.
    val company = getCompanyViewModel().getCompanyByKeyID(Company.getCompanyKeyID())
    withContext(Dispatchers.Main) {
        val context = view.context
        // If either the company or the context is missing, nothing happens.
        company?.let {
            if (context != null) {
                // Without constraint 6 the click shows the limited notice.
                OKRComponent.onClick(context, isLimited = !company.isConstraint(StringPlaceholderUtil.constraintKey(6)))
            }
        }
    }
}
