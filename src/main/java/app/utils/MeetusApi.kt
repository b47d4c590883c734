package app.utils

import H7.F_2
import I8.b_2
import K8.f_2
import K8.t
import io.swit.base.abstracts.ActionHandler

interface MeetusApi : ActionHandler {

    /**
     * GET-style query parameters. All three IDs are required, non-null strings.
     */
    @f_2("/meetus_link")
    fun requestMeetusLink(
        @t("organization_id") orgId: String,
        @t("receiver_user_id") receiverUserId: String,
        @t("caller_user_id") callerUserId: String
    ): b_2<F_2>
}
