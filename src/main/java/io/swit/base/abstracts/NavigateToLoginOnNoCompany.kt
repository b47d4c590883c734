package io.swit.base.abstracts

import androidx.core.os.bundleOf
import io.swit.base.database.model.Company
import app.dialog.ViewFlow

/** 회사 정보가 없으면 destination 과 IS_LOGOUT 값을 담아 전달합니다. */
fun NavigateToLoginOnNoCompany(company: Company?) {
    // A non-null company does nothing; only a missing company sends the login screen a destination
    // and the logout flag.
    if (company == null) {
        ViewFlow.startLogin(
            bundleOf(
                "destination" to 2131364237,
                "IS_LOGOUT" to true
            )
        )
    }
}
