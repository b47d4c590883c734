/*
 * Chooses a dialog by the HTTP status of a profile-related response. The OK, unauthorized,
 * not-found and internal-server-error branches each show their own dialog, and any other status
 * shows nothing. Button actions hand off to ViewProfileLinkOpener or ShareFormLinkAction.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import errorcodes.ListHashCombiner
import io.swit.R
import io.swit.base.consts.ConnectionConst.RESPONSE_CODE
import io.swit.base.database.model.User
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

internal class ViewProfileResponseHandler(
    private val fragment: ViewProfileFragment,
    private val user: User
) : (Response<ResponseBody>) -> Unit {
    override fun invoke(response: Response<ResponseBody>) {
        when (response.code()) {
            RESPONSE_CODE.OK -> {
                // The success message includes the user's name, and the first button passes the
                // whole response to ViewProfileLinkOpener.
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitleRes(2132019715)
                    setMessage(fragment.getString(2132019040, user.userName))
                    addButton(2132019714) { ViewProfileLinkOpener(response, fragment)(it) }
                    addButton(2132018374, 2)
                    show()
                }
            }
            RESPONSE_CODE.UNAUTHORIZED -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitleRes(2132019324)
                    setMessageRes(2132019912)
                    addButton(2132018485) { ShareFormLinkAction(fragment)(it) }
                    addButton(2132018456, 2)
                    show()
                }
            }
            RESPONSE_CODE.NOT_FOUND -> {
                // Reads the error body as JSON and takes its error_code. A missing body becomes an
                // empty string whose parse throws, and any failure, including a missing key,
                // leaves the code null.
                val errorCode = runCatching {
                    JSONObject(
                        response.errorBody()?.charStream()?.readText() ?: ""
                    ).getString("error_code")
                }.getOrNull()
                // Example: a body whose error_code equals ListHashCombiner.errorCodeFor(3) picks
                // the first message, while null or any other code picks the message that names the
                // user.
                val message =
                    if (errorCode == ListHashCombiner.errorCodeFor(3))
                        fragment.getString(2132020184)
                    else
                        fragment.getString(2132019044, user.userName)
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitleRes(2132018393)
                    setMessage(message)
                    addButton(2132018456)
                    show()
                }
            }
            RESPONSE_CODE.INTERNAL_SERVER_ERROR -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(fragment.getString(R.string.mob_unable_to_continue))
                    setMessage(fragment.getString(2132018699))
                    addButton(2132018456)
                    show()
                }
            }
        }
    }
}
