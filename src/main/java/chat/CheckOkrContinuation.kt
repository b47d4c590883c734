package chat

import android.view.View
import io.swit.base.database.model.OKRComponent
import io.swit.base.database.model.Company
import app.constants.StringPlaceholderUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkOkr(view: View) {
    // The lookup runs on the caller's dispatcher; only the UI work moves to Main.
    val company = UserCommandLoadCoroutine.getCompanyViewModel().getCompanyByKeyID(Company.getCompanyKeyID())
    withContext(Dispatchers.Main) {
        val context = view.context
        company?.let {
            if (context != null) {
                // The component stays clickable either way; constraint 6 only turns off its
                // enabled state.
                OKRComponent.onClick(context, isEnabled = !company.isConstraint(StringPlaceholderUtil.constraintKey(6)))
            }
        }
    }
}
