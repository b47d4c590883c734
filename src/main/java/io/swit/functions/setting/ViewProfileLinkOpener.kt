/*
 * Click handler that reads the stored response body as text, parses it as JSON, takes its "link"
 * field and opens that URL with the profile fragment's context.
 */
package io.swit.functions.setting

import android.view.View
import app.dialog.UiHelper
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class ViewProfileLinkOpener(
    private val responseProvider: Response<ResponseBody>,
    private val fragment: ViewProfileFragment,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The body is read when the view is clicked, not when the handler is built.
        val body = responseProvider.body()?.charStream()?.readText() ?: ""
        val link = JSONObject(body).getString("link")
        UiHelper.openUrl(fragment.requireContext(), link)
    }
}
