package io.swit.functions.login.fromcmpinvite

import io.swit.base.abstracts.BasePresenter
import io.swit.base.database.model.CmpLinkInfo
import io.swit.base.database.model.VerifyRepo
import io.swit.functions.login.VerifyFromCmpLinkView

/** Registers [email] with the company invite link's secret; the server mails the verification and returns its key. */
class VerifyFromCmpLinkPresenter : BasePresenter() {

    fun submitVerification(cmpLink: CmpLinkInfo, email: String) {
        VerifyRepo().requestAsync(
            { it.apiService.sendCmpEmail(email, cmpLink.secret) },
            failure = { (view as? VerifyFromCmpLinkView)?.onFailure(it) },
            onErrorCode = { code, message -> (view as? VerifyFromCmpLinkView)?.onError(code, message, null) },
            success = { (view as? VerifyFromCmpLinkView)?.onAuthKeyReceived(it.body()?.data) }
        )
    }
}
