package io.swit.functions.login

import org.json.JSONObject

/** The find-company screen: told when the mail listing the user's companies has gone out. */
interface FindCompanyView {
    fun onEmailSent(json: JSONObject?)

    fun onApiError(status: Int, tag: String?, data: Any?)
}
