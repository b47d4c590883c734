package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo

import l.M.e_2
import l.M.n
import l.M.o
import l.M.c
import l.d_2

class VerifyRepo: BaseRepo<VerifyRepo.ApiService>() {

    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    /**
     * Extends the deeplink service, so every call declared there is also reachable through this
     * repo.
     */
    interface ApiService: DeeplinkRepo.ApiService {

        @e_2
        @o("/v3/company/user/register/mail/resend")
        fun resendCmpEmail(@c("key") key: String): d_2<SwitBaseResult>

        @e_2
        @n("/v1/user/auth/resend")
        fun resendEmail(@c("key") key: String): d_2<SwitBaseResult>

        /**
         * Sends the email and secret as form fields; the result carries an AuthKey.
         */
        @e_2
        @n("/v3/company/user/register/mail")
        fun sendCmpEmail(@c("user_email") email: String,
                         @c("secret") secret: String): d_2<SwitBaseResult<AuthKey>>
    }
}
