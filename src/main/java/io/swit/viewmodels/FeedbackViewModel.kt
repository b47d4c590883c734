/*
 * Packages user feedback for the feedback repository: a local file becomes a multipart upload, a
 * type, code and message go out as feedback, and an email, content and attachment URLs become a
 * Hubspot record. Results return through caller callbacks, and the inherited local and remote
 * loaders do nothing. generateHubspot reads the installed app version and uses sliceSubject to
 * derive a subject from the content.
 */
package io.swit.viewmodels
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.di.LocalRemoteLiveData
import io.swit.SwitApplication
import io.swit.base.consts.Const
import io.swit.base.database.model.FeedbackRepo
import io.swit.base.database.model.Hubspot
import io.swit.base.database.model.HubspotValue
import io.swit.base.database.model.HubspotValue.Companion.APP_DETAIL
import io.swit.base.database.model.HubspotValue.Companion.ATTACHMENTS
import io.swit.base.database.model.HubspotValue.Companion.CONTENT
import io.swit.base.database.model.HubspotValue.Companion.EMAIL
import io.swit.base.database.model.HubspotValue.Companion.OBJECT_TYPE_0_1
import io.swit.base.database.model.HubspotValue.Companion.OBJECT_TYPE_0_5
import io.swit.base.database.model.HubspotValue.Companion.SUBJECT
import io.swit.base.database.model.ResultState
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import progress.ProgressListener

class FeedbackViewModel(private val feedbackRepo: FeedbackRepo) : LocalRemoteLiveData<Void, Void>() {

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = MutableSharedFlow()

    suspend fun uploadFeedbackFile(
        path: String,
        id: String,
        listener: ProgressListener? = null,
        callBack: (Long) -> Unit
    ): Any? {
        val uri = Uri.fromFile(File(path))
        val file = File(uri.path)
        val fileName = file.name
        // The part field is named file and always carries the image media type from Const,
        // whatever the file's extension.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", 
            fileName, file.asRequestBody(Const.COMMON.MEDIA_TYPE.IMAGE_MEDIA_TYPE)
        )
        val sizeInByte: Long = file.length()
        // The size is reported to the caller before the upload starts, and File.length() gives 0
        // for a missing file.
        callBack(sizeInByte)
        return feedbackRepo.uploadFeedbackFile(body, id, listener)
    }

    override suspend fun loadLocal(obj: Void): LiveData<ResultState<Void>> {
        return liveData { }
    }

    override fun loadRemote(obj: Void, v1: Void?) {}

    fun sendFeedback(
        feedbackType: Int,
        code: String,
        msg: String,
        callBack: (String) -> Unit,
        error: () -> Unit
    ) {
        // Only success and remote-error states reach a callback; any other state is dropped, so a
        // caller may hear nothing.
        feedbackRepo.sendFeedback(feedbackType, code, msg) {
            when (it) {
                is ResultState.OnSuccess -> callBack(it.response)
                is ResultState.OnRemoteError -> error()
                else -> {}
            }
        }
    }

    fun sendHubspot(
        email: String,
        content: String,
        urls: List<String> = ArrayList(),
        callBack: (ResultState<Unit>) -> Unit
    ) {
        feedbackRepo.sendHubSpot(generateHubspot(email, content, urls), callBack)
    }

    private fun generateHubspot(email: String, content: String, urls: List<String>): Hubspot {
        val values = mutableListOf<HubspotValue>()
        val appContextHelper = SwitApplication
        val packageManager = appContextHelper.createLocalizedContext().packageManager
        val packageName = appContextHelper.createLocalizedContext().packageName
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val version = packageInfo.versionName
        // Values are added in a fixed order: app detail, email, subject, content, then one
        // attachment entry per URL; only email uses OBJECT_TYPE_0_1.
        values.add(
            HubspotValue(
                OBJECT_TYPE_0_5,
                APP_DETAIL,
                "Swit for Android $version"
            )
        )
        values.add(HubspotValue(OBJECT_TYPE_0_1, EMAIL, email))
        values.add(HubspotValue(OBJECT_TYPE_0_5, SUBJECT, sliceSubject(content)))
        values.add(HubspotValue(OBJECT_TYPE_0_5, CONTENT, content))
        for (url in urls) {
            values.add(HubspotValue(OBJECT_TYPE_0_5, ATTACHMENTS, url))
        }
        // The record is keyed by the current time in milliseconds since the epoch, as a decimal
        // string.
        return Hubspot(Date().time.toString(), values)
    }

    /**
     * Content under 100 characters returns unchanged. Longer content has runs of two or more
     * whitespace characters collapsed to one space, is trimmed, and is cut to indices 0..100
     * inclusive, so 150 collapsed characters give 101.
     */
    private fun sliceSubject(content: String): String {
        var subject: String = content
        if (subject.length >= 100) {
            val collapsed = subject.replace(Regex("\\s{2,}"), " ").trim()
            subject = collapsed.slice(
                IntRange(0, minOf(100, collapsed.length - 1))
            )
            // Cut at the first space when it lies far into the subject
            subject = if ((subject.indexOf(" ")>80)) {
                // Slice ends are inclusive, so the space stays: a first space at index 90 yields
                // 91 characters ending in that space.
                subject.slice(IntRange(0, subject.indexOf(" ")))
            } else {
                subject
            }
        }

        return subject
    }
}
