/*
 * Builds Retrofit services for the subclass's API interface and runs their calls in blocking,
 * callback and suspending forms. Every non-successful response becomes an entry in one shared
 * error flow plus per-call callbacks. Each service accessor creates a fresh OkHttpClient whose
 * interceptor adds the stored access token, a company id, a socket id and device headers to every
 * request, while all those clients share one static OkHttp Dispatcher. The callback and suspending
 * styles route through createCallBack. For token errors, it asks SocketManager to reconnect with
 * the stored refresh token and then re-invokes the caller's block to send the request again. The
 * nested classes are Gson adapters, plus OkHttp helpers that report upload progress to a
 * ProgressTag.
 */
package io.swit.base.abstracts

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.database.converter.TypeTokens
import app.dialog.JobRegistry
import app.dialog.ViewFlow
import app.utils.DateHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.tramsun.libs.prefcompat.Pref
import app.json.getString
import extensions.isEmptyValue
import io.swit.SwitApplication
import io.swit.base.consts.ConnectionConst
import io.swit.base.consts.PermissionConst
import io.swit.base.consts.of
import io.swit.base.customviews.builder.data.*
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.*
import io.swit.functions.update.MoveGoogleStoreDialog
import io.swit.functions.update.SystemMaintenanceNoticeActivity
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import org.json.JSONException
import org.json.JSONObject
import progress.ProgressConverterFactory
import progress.ProgressPool
import progress.ProgressRequestBodyInterceptor
import progress.ProgressTag
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import app.socket.SocketManager
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Subclasses supply only ApiClass(). The request helpers hand this repository to each block, so a
 * block reads the service variant it needs (for example it.apiService) and returns a Call. The
 * same block can be invoked again when a request has to be retried.
 */
abstract class BaseRepo<API_SERVICE : ActionHandler>() {

    companion object {
        /**
         * Shared by every OkHttpClient built in setHttpClient. Each accessor creates a new client,
         * yet all requests share one queue, one thread pool and one set of concurrency limits. A
         * new Dispatcher starts with OkHttp's limits of 64 concurrent requests and 5 per host.
         */
        @JvmField
        val retrofitDispatcher = Dispatcher()

        /**
         * Builds a Gson whose adapters are keyed by exact parameterized types. SwitBaseResult<X>
         * for each listed X goes through BaseDeserialize(X, false), each SearchResultContainer<X>
         * entry goes through SearchDeserialize, and Date goes through DateDeserializer. A
         * SwitBaseResult whose type argument is not exactly one of these, such as
         * SwitBaseResult<List<Task>>, is not served by these registrations. The other adapter
         * classes in this file are not registered here, and each call creates a new Gson instance.
         */
        fun createGson(): Gson {
            val gson = GsonBuilder()
                .apply {
                    // ArrayList appears as a raw class, so its registration matches
                    // SwitBaseResult<ArrayList> with no element type. String likewise covers
                    // SwitBaseResult<String>.
                    val classes = arrayOf(ArrayList::class.java,
                                          DomainInfo::class.java,
                                          AccessToken::class.java,
                                          WorkspaceResult::class.java,
                                          BrowseWorkspace::class.java,
                                          ChannelResult::class.java,
                                          CmpLinkInfo::class.java,
                                          EduWorkspace::class.java,
                                          InviteInfo::class.java,
                                          LinkInfo::class.java,
                                          SimpleUserInfo::class.java,
                                          BrowseWorkspaceResult::class.java,
                                          WorkspaceLeaveResult::class.java,
                                          PremiumInviteInfo::class.java,
                                          UserResult::class.java,
                                          AppListResult::class.java,
                                          Workspace::class.java,
                                          Chat::class.java,
                                          WorkspaceInviteLink::class.java,
                                          Project::class.java,
                                          Channel::class.java,
                                          String::class.java,
                                          UserDeleteResult::class.java,
                                          UserTransferRoleResult::class.java,
                                          NotiResult::class.java,
                                          NotiData::class.java,
                                          UserTransferStatusResult::class.java,
                                          BrowseChannel::class.java,
                                          JoinableList::class.java,
                                          WorkspaceInviteHistory::class.java,
                                          MentionData::class.java,
                                          Emoji::class.java,
                                          WorkspaceNotificationSetting::class.java,
                                          InviteResult::class.java,
                                          ProjectResult::class.java,
                                          ProjectFolder::class.java,
                                          Task::class.java,
                                          TaskDetailCheckList::class.java,
                                          ProjectTag::class.java,
                                          TaskBuckets::class.java,
                                          TaskMoveResult::class.java,
                                          TaskEditResult::class.java,
                                          TaskHistory::class.java,
                                          TaskMailDetailAsset::class.java,
                                          CheckUploadFile::class.java,
                                          InstalledApp::class.java,
                                          TaskTag::class.java,
                                          TaskDetailCollaboratorResult::class.java,
                                          TaskTag::class.java,
                                          ActionLinkApp::class.java,
                                          SalesForceResult::class.java,
                                          SalesForceInfo::class.java,
                                          SalesForceDetailResult::class.java,
                                          SalesForceDetailInfo::class.java,
                                          SelectableRelatedTask::class.java,
                                          RelatedTask::class.java,
                                          BrowseProject::class.java,
                                          Bookmark::class.java,
                                          TaskUnread::class.java,
                                          UnreadList::class.java,
                                          Idea::class.java,
                                          DmListResult::class.java,
                                          DmRoomResult::class.java,
                                          DmRoom::class.java,
                                          SimpleTaskColumn::class.java,
                                          Comment::class.java,
                                          DeleteChatResult::class.java,
                                          EmojiAddResult::class.java,
                                          EmojiDeleteResult::class.java,
                                          NotiSetting::class.java,
                                          HoliDaySettings::class.java,
                                          Asset::class.java,
                                          SharedInfo::class.java,
                                          PinResult::class.java,
                                          RoomChatResult::class.java,
                                          RoomChat::class.java,
                                          Properties::class.java,
                                          BoxResult::class.java,
                                          BoxOfWorkspace::class.java,
                                          CrossWorkspaceSearchResult::class.java,
                                          CrossWorkspaceSearch::class.java,
                                          Contents::class.java,
                                          ContentsResult::class.java,
                                          DirectChannel::class.java,
                                          TeamsResult::class.java,
                                          RoomAttachments::class.java,
                                          WorkspaceUser::class.java,
                                          WorkspaceTeam::class.java,
                                          WorkspaceTeamResult::class.java,
                                          NotiMentionUnreadData::class.java,
                                          TeamResult::class.java,
                                          GroupResult::class.java,
                                          CompanyUserResult::class.java,
                                          StatusObj::class.java,
                                          MentionProperties::class.java,
                                          RecentEmoji::class.java,
                                          WorkspacePermissions::class.java,
                                          JoinedCustomField::class.java,
                                          CustomFieldData::class.java,
                                          CustomFieldOptionData::class.java,
                                          CustomFieldUserData::class.java,
                                          CompanyProperty::class.java,
                                          Attachments::class.java,
                                          AttachedComponent::class.java,
                                          AttachedAssetAndMails::class.java,
                                          TaskJoinedCustomFieldContent::class.java,
                                          TaskCustomFieldContent::class.java,
                                          TaskCustomFieldOptions::class.java,
                                          TaskCustomFieldNestedOptions::class.java,
                                          TaskCustomFieldDataContent::class.java,
                                          SubtaskHierarchy::class.java,
                                          AttachedMail::class.java,
                                          RelatedTaskResponse::class.java,
                                          TaskStatus::class.java,
                                          CreateCustomFieldBody::class.java,
                                          CustomFieldOptionElements::class.java,
                                          TaskCustomFieldManager::class.java,
                                          TaskCustomFieldManagerContent::class.java,
                                          TaskCustomFieldPermission::class.java,
                                          TaskCustomFieldPermit::class.java,
                                          TaskCustomFieldHistory::class.java,
                                          TaskCustomFieldHistoryContent::class.java,
                                          TaskCustomFieldHistoryValues::class.java,
                                          TaskCustomFieldUpdate::class.java,
                                          TaskCustomFieldUpdateData::class.java,
                                          TaskCustomFieldSocketUpdateBody::class.java,
                                          TaskCustomFieldSocketAddBody::class.java,
                                          TaskCustomFieldSocketMoveBody::class.java,
                                          TaskCustomFieldMoveOrderInfo::class.java,
                                          TaskCustomFieldDeleteOrderInfo::class.java,
                                          TaskCustomFieldSocketDeleteBody::class.java,
                                          TaskStatusSocketMoveBody::class.java,
                                          TaskStatusSocketMoveElement::class.java,
                                          TaskMoveColumnBody::class.java,
                                          CustomFieldBulkMoveBody::class.java,
                                          CustomFieldBulkMoveContent::class.java,
                                          TaskStatusSocketBulkMoveBody::class.java,
                                          TaskStatusSocketBulkMoveContent::class.java,
                                          CustomFieldToggleContent::class.java,
                                          TaskCustomFieldDataList::class.java,
                                          CustomFieldInUse::class.java,
                                          CustomFieldInUseContent::class.java,
                                          UserJobTitle::class.java,
                                          UserLevel::class.java,
                                          UserLevelObject::class.java,
                                          JobTitleContain::class.java,
                                          JobLevelContain::class.java,
                                          SearchResult::class.java,
                                          SearchInFilterResult::class.java,
                                          OrgMemberResult::class.java,
                                          AppsListWithRefResult::class.java,
                                          RefInvitedApp::class.java,
                                          InviteAppsRefResult::class.java,
                                          UserActionResults::class.java,
                                          ResultFileUrl::class.java,
                                          CompanyPermissionResponse::class.java,
                                          SavedResultContain::class.java,
                                          Saved::class.java,
                                          SavedChannelValue::class.java,
                                          SavedProjectValue::class.java,
                                          SavedDmValue::class.java,
                                          SavedApprovalValue::class.java
                    )
                    // One adapter per entry. A new response model must be appended to the array
                    // above, otherwise SwitBaseResult<NewModel> never reaches BaseDeserialize.
                    for (cls in classes){
                        registerTypeAdapter(TypeToken.getParameterized(
                            SwitBaseResult::class.java,cls).type,
                                            BaseDeserialize(cls, false)
                        )
                    }

                    // Each entry is a pair. The first element is the type argument of
                    // SearchResultContainer that forms the lookup key, and both elements go to the
                    // SearchDeserialize constructor.
                    val searchDeserializeClazzs = SearchDeserialize.searchDeserializeClazzs
                    searchDeserializeClazzs.forEach {
                        registerTypeAdapter(TypeToken.getParameterized(
                            SearchResultContainer::class.java,it.first).type,
                                            SearchDeserialize(it.first,it.second)
                        )
                    }
                    // An empty or unparsable date string inside any response read by this Gson
                    // becomes null instead of failing the whole response.
                    registerTypeAdapter(Date::class.java, DateDeserializer())
                }
                .create()
            return gson
        }
    }

    /**
     * The interface that retrofitBuild hands to Retrofit.create. Retrofit only accepts an
     * interface there and builds a proxy whose methods return Call objects.
     */
    abstract fun ApiClass(): Class<API_SERVICE>

    /**
     * With no replay and no extra buffer, emit suspends until every current collector has taken
     * the value. A value emitted while nobody collects is dropped, so collectors only see errors
     * raised after they subscribe.
     */
    var errorHandlerLiveData: MutableSharedFlow<ResultState<Any>> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 0)

    val isNowLoadingFlag: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    /**
     * Resolved from Koin's global container on first access, so Koin must be started before any
     * code touches this property.
     */
    protected val viewFlowViewModel: ViewFlowViewModel by lazy {
        GlobalContext.get().get<ViewFlowViewModel>()
    }

    /**
     * Returns AppDatabase.getInstance(); the switAppDataBase property below exposes the same call.
     */
    fun getSwitAppDataBase(): AppDatabase {
        return AppDatabase.getInstance();
    }

    val switAppDataBase: AppDatabase
        /**
         * The explicit JVM name avoids a clash: the property's default getter would compile to
         * getSwitAppDataBase(), the same signature as the function above.
         */
        @JvmName("switAppDataBase") get() = getSwitAppDataBase()

    /**
     * Runs the Call synchronously on an IO thread and returns a Deferred<Response<T>>; an
     * IOException from execute surfaces when the caller awaits. This path never goes through
     * createCallBack, so a failure emits nothing and triggers no token refresh or retry.
     */
    fun <T> request(block: (BaseRepo<API_SERVICE>) -> Call<T>) =
        CoroutineScope(Dispatchers.IO).async {
            block.invoke(this@BaseRepo).execute()
        }

    /**
     * Fire-and-forget. The dispatcher only hosts the block invocation and the enqueue, which
     * returns at once. Results arrive through createCallBack, whose onResponse and onFailure run
     * on the executor that retrofitBuilder installs.
     */
    fun <T> requestAsync(
        block: (BaseRepo<API_SERVICE>) -> Call<T>,
        dispatcher: CoroutineContext = Dispatchers.IO,
        failure: ((Throwable) -> Unit) = {},
        onErrorCode: ((Int, message: String?) -> Unit) = { _, _ -> },
        success: suspend ((Response<T>) -> Unit) = {},
    ) {
        // A new scope per request: nothing here keeps the launched job, so it cannot be cancelled
        // from outside.
        CoroutineScope(dispatcher).launch {
            block.invoke(this@BaseRepo)
                .enqueue(createCallBack(block, success, failure, onErrorCode))
        }
    }
    /**
     * Like requestAsync, but block is invoked and enqueued on the calling thread. The original
     * Call is returned so the caller can cancel it.
     */
    fun <T> requestAsyncCall(
        block: (BaseRepo<API_SERVICE>) -> Call<T>,
        dispatcher: CoroutineContext = Dispatchers.IO,
        failure: ((Throwable) -> Unit) = {},
        onErrorCode: ((Int, message: String?) -> Unit) = { _, _ -> },
        success: suspend ((Response<T>) -> Unit) = {},
    ): Call<T> {
        val callAsync = block.invoke(this@BaseRepo)
        // The block is passed along so the callback can build a new Call if a token refresh leads
        // to a retry.
        callAsync.enqueue(createCallBack(block,success,failure,onErrorCode))
        return callAsync
    }

    /**
     * Suspends until the first of success, failure or onErrorCode finishes, then resumes with
     * Unit; the isActive checks keep a later callback from resuming twice. On a token error,
     * onErrorCode fires and resumes the coroutine at once. If the refresh succeeds, the retried
     * call runs the same wrapped lambdas later, so its success handler still runs after the caller
     * has moved on, while its resume is skipped.
     */
    suspend fun <T> requestSuspendAsync(
        block: (BaseRepo<API_SERVICE>) -> Call<T>,
        dispatcher: CoroutineContext = Dispatchers.IO,
        failure: ((Throwable) -> Unit) = {},
        onErrorCode: ((Int, message: String?) -> Unit) = { _, _ -> },
        success: suspend ((Response<T>) -> Unit) = {},
    ) {
        return suspendCancellableCoroutine { cont ->
            val callAsync = block.invoke(this)
            // Each wrapper calls the caller's handler first and resumes afterwards, so by the time
            // the coroutine continues, that handler has finished.
            callAsync.enqueue(createCallBack(block,
                { success(it); if (cont.isActive) cont.resume(Unit) },
                { failure(it); if (cont.isActive) cont.resume(Unit) },
                { code, msg -> onErrorCode(code, msg); if (cont.isActive) cont.resume(Unit) }))
            // Cancelling the waiting coroutine cancels the Call, and Retrofit then reports
            // onFailure. By then isActive is false, so that path still runs the caller's failure
            // handler and emits an error but does not resume.
            cont.invokeOnCancellation { callAsync.cancel() }
        }
    }
    /**
     * true selects ConnectionConst.URLS.fileUrl and false selects apiUrl. Callers pass their
     * isFile flag here, while the public URL is picked separately in retrofit and
     * apiServiceWithoutToken.
     */
    fun getBaseUrl(isPublic : Boolean = false):String{
        return if(isPublic) {
            ConnectionConst.URLS.fileUrl
        }
        else ConnectionConst.URLS.apiUrl
    }

    /**
     * A listener with separate success, error-code and failure methods; the request helpers below
     * take lambdas rather than this interface.
     */
    interface RequestCallback<T> {
        // 성공·실패
        fun onSuccess(result: T)
        fun onErrorCode(errorCode : Int)
        fun onFailure(throwable: Throwable)
    }
    /**
     * Adapts the lambdas to a Retrofit Callback and holds all response classification. block is
     * kept only so a request rejected for a token error can be rebuilt and resent after a refresh.
     * Every non-successful response emits a ResultState.onError carrying the HTTP status and also
     * calls onErrorCode. The first argument of onErrorCode is the code from the JSON body when one
     * was parsed, and the HTTP status otherwise.
     */
    fun <T> createCallBack(
        block: (BaseRepo<API_SERVICE>) -> Call<T>,
        success: suspend ((Response<T>) -> Unit) = {}  ,
        failure: ((Throwable) -> Unit) = {},
        onErrorCode: ((Int, message: String?) -> Unit) = { _, _ -> },
    ): Callback<T> {
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // isSuccessful means a 2xx status; the body is not inspected here, so an error
                // reported inside a 2xx response still reaches success.
                if (response.isSuccessful) {
                    // success is a suspend lambda, so it is started as a job through
                    // JobRegistry.launchIoJob instead of being called directly from this callback.
                    JobRegistry.launchIoJob {
                        success(response)
                    }
                } else {
                    // string() consumes the error body, which can be read only once, so everything
                    // below works from this copy.
                    val errorBody = response.errorBody()?.string()
                    // Covers a missing or whitespace-only body. The emitted state has an empty
                    // message, and onErrorCode gets the HTTP status with a null message; a bare
                    // 502, for example, yields (502, null).
                    if (errorBody.isNullOrBlank()) {
                        val error = ResultState.onError<Any>(response.code(), "")
                        emitError(error)
                        onErrorCode(response.code(), null)
                    } else {
                        try {
                            // A body that is not a JSON object, such as an HTML error page, throws
                            // JSONException. The catch at the end then reports it like the
                            // blank-body case.
                            val errorJson = JSONObject(errorBody)
                            // optInt yields 0 both for a missing or non-numeric "code" and for an
                            // explicit 0, and each of these is replaced by 2211. For example,
                            // {"message":"x"} reports code 2211 with message "x".
                            val erCode = errorJson.optInt("code").let { erCode ->
                                if (erCode == 0) {
                                    2211
                                } else {
                                    erCode
                                }
                            }
                            // optString returns "" when "message" is absent, so erMsg is never
                            // null and the contains check below cannot fail on it.
                            val erMsg = errorJson.optString("message")
                            // Encoded path only, without host or query, e.g.
                            // "/v1/auth.user.refreshToken"; the token branches below choose by its
                            // prefix.
                            val errorUrl = response.raw().request.url.encodedPath
                            // Codes 9000 and 9999 only open a screen. Every branch of this when
                            // falls through to the common error emission below, so callers see
                            // those codes in onErrorCode too.
                            when (erCode) {
                                // 구글 플레이스토어 -> 스위트 플레이스토어 안내 팝업
                                9000 -> {
                                    // The screen starts only while SwitApplication.isInitialized()
                                    // is false, and markInitialized() is called right after
                                    // starting it, so later 9000 responses skip it for as long as
                                    // that flag stays set.
                                    if (!SwitApplication.isInitialized()) {
                                        // Title and text come from the optional "data" object; a
                                        // missing object or key gives an empty string rather than
                                        // null.
                                        val title =
                                            errorJson.optJSONObject("data")?.optString("title", "")
                                                .orEmpty()
                                        val msg =
                                            errorJson.optJSONObject("data")?.optString("body_text", "")
                                                .orEmpty()
                                        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity
                                        // from a context that is not an Activity. The two flags
                                        // are distinct bits, so adding them equals or-ing them.
                                        val intent = Intent(SwitApplication.createLocalizedContext(), MoveGoogleStoreDialog::class.java).apply {
                                            putExtra("title", title)
                                            putExtra("message", msg)
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        }
                                        SwitApplication.createLocalizedContext().startActivity(intent)
                                        SwitApplication.markInitialized()
                                    }
                                }
                                // The screen is skipped whenever the SHARED_PREFERENCE_KEY_SMD
                                // preference is true; nothing in this file sets that preference.
                                9999 -> {
                                    // 시스템 점검
                                    if (!Pref.getBoolean("SHARED_PREFERENCE_KEY_SMD")) {
                                        val title =
                                            errorJson.optJSONObject("data")?.optString("title", "")
                                                .orEmpty()
                                        val msg =
                                            errorJson.optJSONObject("data")?.optString("body_text", "")
                                                .orEmpty()
                                        // Same extraction and flags as the 9000 branch, but it
                                        // opens SystemMaintenanceNoticeActivity and marks nothing.
                                        // Each 9999 response therefore starts it again unless the
                                        // preference above is set.
                                        val intent = Intent(SwitApplication.createLocalizedContext(), SystemMaintenanceNoticeActivity::class.java).apply {
                                            putExtra("title", title)
                                            putExtra("message", msg)
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        }
                                        SwitApplication.createLocalizedContext().startActivity(intent)
                                    }
                                }
                                else -> {
                                    // Token handling runs for codes in TOKEN_INVALID or for 507,
                                    // except on the password-challenge skip endpoint, whose token
                                    // errors are only reported.
                                    if ((ConnectionConst.SOCKET.ERROR.CODE.TOKEN_INVALID.contains(erCode) || erCode == 507) && !errorUrl.startsWith(
                                            "/v3/auth.skip.challenge.password"
                                        )
                                    ) {
                                        when {
                                            // A token error from the refresh endpoint itself leads
                                            // to sign-out instead of another refresh. The
                                            // isModulesEnabled check makes the disable and socket
                                            // sign-out happen once, even if several requests fail
                                            // this way.
                                            errorUrl.startsWith("/v1/auth.user.refreshToken") -> {
                                                val instance = SwitApplication.getAppContextHelper()
                                                if (instance.isModulesEnabled()) {
                                                    instance.disableModules()
                                                    ViewFlow.signOutAtSocket { }
                                                }
                                            }
                                            errorUrl.startsWith("/v5/auth.user.logout") -> {
                                                // no token refresh while logging out
                                            }
                                            else -> {
                                                // The match is a case-sensitive substring test on
                                                // the server message. Any message containing "no
                                                // permission" is reported without a refresh attempt.
                                                if (!erMsg.contains("no permission")) {
                                                    // With no stored AccessToken nothing is retried.
                                                    // Otherwise SocketManager reconnects with the stored
                                                    // refresh token and the failing path, and on success
                                                    // the callback below resends the request.
                                                    AccessToken.getSharedPrefToGson()
                                                        ?.let { atObject ->
                                                            SocketManager.getInstance()
                                                                .connectWithStoredToken(
                                                                    atObject.refreshToken,
                                                                    errorUrl,
                                                                    null,
                                                                    true,
                                                                    object : SocketManager.RetryOnResponseCallback {
                                                                        override fun success() {
                                                                            // A Retrofit Call executes only once, so the retry
                                                                            // needs a new Call from block. The service accessors
                                                                            // build a new client that reads the stored access
                                                                            // token at build time, so a block that uses them
                                                                            // sends whatever token is stored when the retry
                                                                            // starts.
                                                                            val retryCallAsync = block.invoke(this@BaseRepo)
                                                                            // The retry reports through the same lambdas. The
                                                                            // caller can therefore get onErrorCode for the first
                                                                            // attempt and later a success for the retried one.
                                                                            retryCallAsync.enqueue(createCallBack(block, success, failure, onErrorCode))
                                                                        }

                                                                        override fun fail(code: String, message: String) {
                                                                            // the request is not retried
                                                                        }
                                                                    }
                                                                )
                                                        }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached for every parsed error body, including the 9000, 9999 and
                            // token cases. The emitted state carries the HTTP status and server
                            // message, while onErrorCode gets the body code. For example, HTTP 401
                            // with {"code":0} emits 401 and reports 2211.
                            val error = ResultState.onError<Any>(response.code(), erMsg)
                            emitError(error)
                            onErrorCode(erCode,erMsg)
                        } catch (ex: JSONException) {
                            // The body exists but is not a JSON object: same outcome as a blank
                            // body, the HTTP status with no message.
                            val error = ResultState.onError<Any>(response.code(), "")
                            emitError(error)
                            onErrorCode(response.code(),null)
                        }
                    }
                }
            }

            /**
             * Transport failures, cancellation and bodies the converter could not parse arrive
             * here. They emit ResultState.onFail and call failure; onErrorCode is not called.
             */
            override fun onFailure(call: Call<T>, e: Throwable) {
                val error = ResultState.onFail<Any>(e)
                emitError(error)
                failure(e)
            }
        }
    }

    /**
     * Each call launches its own IO coroutine, so a caller on the main thread never waits for
     * collectors. Because these are separate coroutines, two errors emitted close together may
     * reach collectors in either order.
     */
    fun emitError(state: ResultState<Any>) {
        CoroutineScope(Dispatchers.IO).launch {
            errorHandlerLiveData.emit(state)
        }
    }

    /**
     * Assembles a service on one Retrofit.Builder in three steps. retrofitBuilder adds the base
     * URL and converter, a ProgressConverterFactory is added when progressPool is given, and then
     * an OkHttpClient with headers and interceptors is attached. isPublic takes priority over
     * isFile when choosing the URL. A new Retrofit and a new OkHttpClient are created on every
     * call.
     */
    fun retrofit(
        progressPool: ProgressPool? = null,
        isCmp: Boolean = false,
        isFile: Boolean = false,
        isPublic: Boolean = false,
        refreshToken: String = "",
        socket: String = "",
        cmpId: String = "",
    ): API_SERVICE {
        return retrofitBuilder(if (isPublic) ConnectionConst.URLS.publicUrl else getBaseUrl(isFile))
            .let {
                it.setProgressPool(progressPool)
            }
            .let {
                // Arguments are positional here: socket becomes the soc header value and
                // progressPool adds the progress interceptor.
                it.setHttpClient(refreshToken, cmpId, socket, progressPool)
            }
            .let {
                // Last step, so the client set just above is the one the service uses.
                it.retrofitBuild()
            }
    }

    /**
     * Token, socket and company id come from the arguments, not from preferences. An empty
     * refreshToken makes setHttpClient fall back to the stored access token.
     */
    fun apiService(
        refreshToken: String = "",
        socket: String = "",
        cmpId: String = "",
        isPublic: Boolean = false
    ): API_SERVICE {
        return retrofit(isPublic = isPublic, refreshToken = refreshToken, socket = socket, cmpId = cmpId)
    }

    /**
     * Passes the given company id and the default empty token argument. The stored access token
     * therefore still goes out in the token header whenever one is stored.
     */
    fun apiServiceWithoutToken(
        cmpID: String = "",
        isFile: Boolean = false,
        isPublic: Boolean = false
    ): API_SERVICE {
        return retrofitBuilder(if (isPublic) ConnectionConst.URLS.publicUrl else getBaseUrl(isFile))
            .setHttpClient(cmpId = cmpID, isLoginRequest = true)
            .retrofitBuild()
    }

    /**
     * Evaluated on every read: each read checks SHARED_PREFERENCE_KEY_LINK_CMP_ID and builds a new
     * client. A block that reads it during a retry therefore gets the currently stored token and
     * company id. The same preference check is repeated by the fileApiService, publicApiService
     * and progressApiService accessors below.
     */
    val apiService: API_SERVICE
        get() {
            val linkCmpID = Pref.getString("SHARED_PREFERENCE_KEY_LINK_CMP_ID")
            // A null or empty preference falls back to retrofit(), whose cmpId default is "". The
            // company-id header is then still sent, with an empty value.
            return if (!linkCmpID.isNullOrEmpty()) {
                retrofit(cmpId = linkCmpID)
            } else {
                retrofit()
            }
        }

    val fileApiService: API_SERVICE
        get() {
            val linkCmpID = Pref.getString("SHARED_PREFERENCE_KEY_LINK_CMP_ID")
            return if (!linkCmpID.isNullOrEmpty()) {
                retrofit(isFile = true, cmpId = linkCmpID)
            } else {
                retrofit(isFile = true)
            }
        }

    /**
     * Always uses the public URL with no company id and an empty refreshToken. The token header
     * therefore carries the stored access token, or "" when none is stored.
     */
    val loginTokenApiService: API_SERVICE
        get() = retrofitBuilder(ConnectionConst.URLS.publicUrl)
            .setHttpClient(refreshToken = "", forceToken = true)
            .retrofitBuild()

    val publicApiService: API_SERVICE
        get() {
            val linkCmpID = Pref.getString("SHARED_PREFERENCE_KEY_LINK_CMP_ID")
            return if (!linkCmpID.isNullOrEmpty()) {
                retrofit(isPublic = true, cmpId = linkCmpID)
            } else {
                retrofit(isPublic = true)
            }
        }

    /**
     * Used for uploads that report progress. The pool adds ProgressRequestBodyInterceptor and
     * ProgressConverterFactory, and isFile selects the file URL.
     */
    fun progressApiService(isFile: Boolean, pool: ProgressPool): API_SERVICE {
        val linkCmpID = Pref.getString("SHARED_PREFERENCE_KEY_LINK_CMP_ID")
        return if (!linkCmpID.isNullOrEmpty()) {
            retrofit(pool, isFile = isFile, cmpId = linkCmpID)
        } else {
            retrofit(pool, isFile = isFile)
        }
    }

    /**
     * Open so a subclass can change the base URL handling or converter. Retrofit requires the base
     * URL to end with "/", and build() throws IllegalArgumentException otherwise.
     */
    open fun retrofitBuilder(baseUrl: String): Retrofit.Builder {
        return Retrofit.Builder().also {
            // Added first, so it is the first user converter Retrofit consults for request and
            // response bodies.
            it.addConverterFactory(TypeTokens.apiClient)
            it.baseUrl(baseUrl)
            // Call results come on the main thread, as Retrofit hands them on Android (also where it does not detect Android).
            it.callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
        }
    }

    /**
     * HTTP 클라이언트 Custom
     */
    open fun Retrofit.Builder.setHttpClient(
        refreshToken: String = "",
        cmpId: String = "",
        soc: String = "",
        pool: ProgressPool? = null,
        forceToken: Boolean = false,
        isLoginRequest: Boolean = false
    ): Retrofit.Builder {
        // Every client gets the same timeouts and a connection pool that keeps no idle
        // connections. Header values are fixed when the client is built, not when each request is
        // sent.
        return this.also {
            val httpBuilder = OkHttpClient.Builder()
                .apply {
                    // 엔드포인트 연결하다가 멈추지 않도록 설정
                    connectTimeout(40, TimeUnit.SECONDS)
                    readTimeout(60, TimeUnit.SECONDS)
                    writeTimeout(60, TimeUnit.SECONDS)
                    // OkHttp requires HTTP_1_1 in this list; HTTP_2 is used only when the server
                    // negotiates it.
                    protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                    // ConnectionPool(0, 1, NANOSECONDS) keeps zero idle connections with a
                    // one-nanosecond keep-alive. A connection is closed once no request is using
                    // it, and the next request opens a new one.
                    connectionPool( ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                    //실패시 다시 재전송 진행
                    retryOnConnectionFailure(true)

                    // Read once from stored preferences. A token refreshed later reaches requests
                    // only through a newly built client, which is why the retry in createCallBack
                    // gets its Call from block.
                    val at = AccessToken.getSharedPrefToGson()?.accessToken ?: ""
                    // A non-empty refreshToken argument overrides the stored access token. For
                    // example, apiService(refreshToken = "x") sends "x", while apiService() sends
                    // the stored token, or "" if none is stored.
                    val token = refreshToken.takeIf { it.isNotEmpty() } ?: at
                    // header() replaces any value of the same name already on the request, so
                    // these five headers always come from here. Empty cmpId and soc values are
                    // still sent as empty headers.
                    this.addInterceptor { chain ->
                        val request = chain.request().newBuilder()
                            .header(ConnectionConst.HEADER.TOKEN, token)
                            .header(ConnectionConst.HEADER.CMP_ID, cmpId)
                            .header(ConnectionConst.HEADER.CONTENT_TYPE, ConnectionConst.HEADER.APPLICATION_JSON)
                            .header(ConnectionConst.HEADER.SOCKET, soc)
                            .header(ConnectionConst.HEADER.DEVICE_INFO, ConnectionConst.HEADER.ANDROID)
                            .build()
                        // Application interceptors run in the order added: this one, then
                        // TagPostInterceptor, then ProgressRequestBodyInterceptor when a pool is
                        // given.
                        chain.proceed(request)
                    }

                    /**
                     * 요청에 ProgressTag 가 붙어 있으면
                     * 일반 post가 아닌, ProgressRequestBody post로 method 설정하는 내부 로직
                     */
                    addInterceptor(TagPostInterceptor())
                    // progressPool을 사용하는 clients에선 intercept 추가 해주기
                    if (pool != null) {
                        addInterceptor(
                            ProgressRequestBodyInterceptor(
                                pool
                            )
                        )
                    }
                    this.dispatcher(retrofitDispatcher)

                }
            it.client(httpBuilder.build())
        }
    }
    /**
     * 각 API서비스 request당 ProgressPool 처리 로직 정의
     * @param pool
     * @return Retrofit.Builder
     */
    open fun Retrofit.Builder.setProgressPool(
        pool: ProgressPool? = null
    ): Retrofit.Builder {
        // Only adds a converter factory; with a null pool the builder comes back unchanged.
        return this.also { builder ->
            pool?.let { builder.addConverterFactory(ProgressConverterFactory(it)) }
        }
    }


    /**
     * Builds the Retrofit instance and creates the ApiClass() proxy. It must be called after
     * setHttpClient so that the client set there is used.
     */
    open fun Retrofit.Builder.retrofitBuild(): API_SERVICE {
        return this
            .build()
            .create(ApiClass())
    }

    /**
     * The method becomes POST whatever the request declared, and the original body is wrapped.
     */
    class TagPostInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val progressTag = request.tag(ProgressTag::class.java)
            if (progressTag != null) {
                val builder = request.newBuilder()
                // A tagged request must carry a body: body!! throws NullPointerException for a
                // request without one, such as a GET.
                builder.method("POST", ProgressRequestBody(request.body!!, progressTag))
                return chain.proceed(builder.build())
            }
            return chain.proceed(request)
        }
    }

    /**
     * Delegates length and content type to the wrapped body and only intercepts writing, to count
     * bytes.
     */
    class ProgressRequestBody(
        private val body: RequestBody,
        private val progressTag: ProgressTag
    ) : RequestBody() {

        override fun writeTo(sink: BufferedSink) {
            // A new CountingSink is created per writeTo. If OkHttp writes the body again on a
            // retried connection, counting restarts at zero.
            val bufferedSink = CountingSink(sink).buffer()
            body.writeTo(bufferedSink)
            // The buffered wrapper holds bytes until flushed. Without this flush the tail of the
            // body would reach neither the counter nor the network before writeTo returns. It is
            // flushed rather than closed because closing would also close the sink OkHttp owns.
            bufferedSink.flush()
        }

        override fun contentLength(): Long {
            // -1 when the wrapped body's length is unknown, and CountingSink then reports -1 as
            // the total.
            return body.contentLength()
        }

        override fun contentType(): MediaType? {
            return body.contentType()
        }

        // 쓰인 바이트 수를 메인 스레드에서 ProgressTag 로 알려줌
        private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
            private var bytesWritten = 0L
            private val handler = Handler(Looper.getMainLooper())
            /**
             * Taken once at construction from the outer body's contentLength().
             */
            private val totalLength = contentLength()

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount
                // The lambda reads bytesWritten when it runs, not when it is posted, so several
                // posts may report the same latest count if the main thread falls behind. For
                // example, writes of 8192, 8192 and 3616 bytes for a 20000-byte body normally
                // report 8192, 16384 and 20000 against a total of 20000.
                handler.post { progressTag.onProgress(bytesWritten, totalLength) }
            }
        }
    }

    /**
     * Registered for Date in createGson. Reading gives null for an object, an empty string or text
     * DateHelper cannot parse. Writing a null Date writes the current time instead.
     */
    class DateDeserializer : JsonDeserializer<Date?>, JsonSerializer<Date?> {
        override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(DateHelper.dateToString(src ?: Date()))
        }

        /**
         * Only ParseException and UnsupportedOperationException are caught; each of them turns
         * into the null at the end.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
            try {
                if (json !is JsonNull && json !is JsonObject) {
                    val date = json.asString
                    if (!date.isNullOrEmpty()) {
                        return DateHelper.stringToDate(date, true)
                    }
                }
            } catch (e: ParseException) {
            } catch (e: UnsupportedOperationException) {
            }
            return null
        }
    }

    /**
     * "Y" reads as true and any other string, including "y", as false. Writing turns true into "Y"
     * and false into "N".
     */
    class YnToBooleanJsonDeserializer : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {
        override fun serialize(src: Boolean, type: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(if (src) "Y" else "N")
        }

        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Boolean {
            val value = json.asString
            return value != "N" && value == "Y"
        }
    }

    /**
     * Maps enum names to ints: SYSTEM_UNSPECIFIED is 0, CUSTOM_APP is 3 and THIRD_PARTY_APP is 4.
     * An unknown name reads as -1, and any value other than 0, 3 or 4, including null, writes "".
     * A -1 written out and read back stays -1.
     */
    class V5AppUserTypeDeserializer : JsonSerializer<Int?>, JsonDeserializer<Int> {
        override fun serialize(src: Int?, type: Type, context: JsonSerializationContext): JsonElement {
            val value = when (src) {
                0 -> "APP_USER_TYPE_SYSTEM_UNSPECIFIED"
                3 -> "APP_USER_TYPE_CUSTOM_APP"
                4 -> "APP_USER_TYPE_THIRD_PARTY_APP"
                else -> ""
            }
            return JsonPrimitive(value)
        }

        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Int {
            return when (json.asString) {
                "APP_USER_TYPE_SYSTEM_UNSPECIFIED" -> 0
                "APP_USER_TYPE_CUSTOM_APP" -> 3
                "APP_USER_TYPE_THIRD_PARTY_APP" -> 4
                else -> -1
            }
        }
    }

    /**
     * Reads 1 as true and any other number as false, and writes 1 or 0. A string that is not a
     * number makes asInt throw NumberFormatException.
     */
    class ZeroOneBooleanJsonDeserializer : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {
        override fun serialize(src: Boolean, type: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(if (src) 1 else 0)
        }

        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Boolean {
            return json.asInt == 1
        }
    }

    /**
     * Same reading rule as ZeroOneBooleanJsonDeserializer, but false is written as 2, so both 0
     * and 2 read as false.
     */
    class TwoOneBooleanJsonDeserializer : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {
        override fun serialize(src: Boolean, type: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(if (src) 1 else 2)
        }

        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Boolean {
            return json.asInt == 1
        }
    }

    /**
     * Keeps a JSON object as raw text in a String field and writes it back as a nested object, not
     * a quoted string. For example, the field value "{\"a\":1}" is sent as {"a":1}, and a blank
     * string is sent as {}.
     */
    class JsonObjectDeserializer : JsonSerializer<String>, JsonDeserializer<String> {
        override fun serialize(flag: String, type: Type, context: JsonSerializationContext): JsonElement {
            return TypeTokens.gson.fromJson(if (flag.isBlank()) "{}" else flag, JsonObject::class.java)
        }

        /**
         * toString yields compact JSON for any element, so a number 5 comes back as "5" and an
         * array as its bracketed text.
         */
        override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): String {
            return jsonElement.toString()
        }
    }

    /**
     * Array counterpart of JsonObjectDeserializer: a blank string writes [], and any element reads
     * back as its JSON text.
     */
    class JsonArrayDeserializer : JsonSerializer<String>, JsonDeserializer<String> {
        override fun serialize(flag: String, type: Type, context: JsonSerializationContext): JsonElement {
            return TypeTokens.gson.fromJson(if (flag.isBlank()) "[]" else flag, JsonArray::class.java)
        }

        override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): String {
            return jsonElement.toString()
        }
    }

    /**
     * Reads the "url" of the first object in an array, e.g. [{"url":"a.png"}] gives "a.png". An
     * empty array, a non-array value or a missing "url" key each throw and end in the catch with
     * "".
     */
    class OGImageUrlDeserializer : JsonDeserializer<String> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): String {
            return try {
                json?.asJsonArray?.get(0)?.asJsonObject!!["url"].asString
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * Any non-empty string reads as true, so "N" also reads as true. Writing turns true into "Y"
     * and false into "".
     */
    class EmptyBooleanJsonDeserializer : JsonDeserializer<Boolean>, JsonSerializer<Boolean> {
        override fun serialize(src: Boolean, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(if (src) "Y" else "")
        }

        override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): Boolean {
            return jsonElement.asString.isNotEmpty()
        }
    }

    /**
     * Reading takes the first string of an array and writing emits one plain string, not an array.
     * An empty array reads as "", and a null or empty list writes "".
     */
    class ListToStringDeserializer : JsonSerializer<List<String>?>, JsonDeserializer<String> {
        override fun serialize(src: List<String>?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(if (src.isNullOrEmpty()) "" else src[0])
        }

        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): String {
            val data = json.asJsonArray
            return if (data.isEmpty()) {
                ""
            } else {
                data.get(0).asString
            }
        }
    }

    /**
     * Removes every colon in both directions, e.g. ":thumbs_up:" becomes "thumbs_up"; a null value
     * writes "".
     */
    class ReplaceReactionKeyDeserializer : JsonSerializer<String?>, JsonDeserializer<String> {
        override fun serialize(src: String?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(src?.replace(":", "") ?: "")
        }

        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): String {
            return json.asString.replace(":", "")
        }
    }

    /**
     * The value arrives as a string holding JSON text, which is parsed a second time with
     * TypeTokens.userTeamListType. An empty string gives an empty list.
     */
    class StringToTeamsJsonDeserializer : JsonDeserializer<List<*>> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<*> {
            return if (json.asString.isNullOrEmpty()) {
                emptyList<Any>()
            } else {
                TypeTokens.gson.fromJson(json.asString, TypeTokens.userTeamListType)
            }
        }
    }

    /**
     * Writes the full WorkspacePermissions tree, using a default instance for null. Reading walks
     * channel, project and workspace sections and turns each leaf string into a list with
     * of(PermissionConst.PermSet). A section or sub-object that is absent leaves its list empty.
     */
    class WsPermissionJsonDeserializer : JsonDeserializer<WorkspacePermissions>, JsonSerializer<WorkspacePermissions?> {
        override fun serialize(src: WorkspacePermissions?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return TypeTokens.gson.toJsonTree(src ?: WorkspacePermissions())
        }

        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): WorkspacePermissions {
            var ch = JsonObject()
            var prj = JsonObject()
            var wsInviteMem = ArrayList<String>()
            var chCreatePub = ArrayList<String>()
            var chCreatePri = ArrayList<String>()
            var chArchivePub = ArrayList<String>()
            var chRemoveMem = ArrayList<String>()
            var prjCreatePub = ArrayList<String>()
            var prjCreatePri = ArrayList<String>()
            var prjArchivePub = ArrayList<String>()
            var prjRemoveMem = ArrayList<String>()
            val res = json.asJsonObject
            // Paths follow the locals: channel.create.pub fills chCreatePub and channel.remove.mem
            // fills chRemoveMem, and the project section mirrors this layout.
            if (res.has("channel")) {
                ch = res.getAsJsonObject("channel")
                if (ch.has("create")) {
                    chCreatePub = ch.getAsJsonObject("create").getString("pub", "").of(PermissionConst.PermSet)
                    chCreatePri = ch.getAsJsonObject("create").getString("pri", "").of(PermissionConst.PermSet)
                }
                if (ch.has("archive")) {
                    chArchivePub = ch.getAsJsonObject("archive").getString("pub", "").of(PermissionConst.PermSet)
                }
                if (ch.has("remove")) {
                    chRemoveMem = ch.getAsJsonObject("remove").getString("mem", "").of(PermissionConst.PermSet)
                }
            }
            if (res.has("project")) {
                prj = res.getAsJsonObject("project")
                if (prj.has("create")) {
                    prjCreatePub = prj.getAsJsonObject("create").getString("pub", "").of(PermissionConst.PermSet)
                    prjCreatePri = prj.getAsJsonObject("create").getString("pri", "").of(PermissionConst.PermSet)
                }
                if (prj.has("archive")) {
                    prjArchivePub = prj.getAsJsonObject("archive").getString("pub", "").of(PermissionConst.PermSet)
                }
                if (prj.has("remove")) {
                    prjRemoveMem = prj.getAsJsonObject("remove").getString("mem", "").of(PermissionConst.PermSet)
                }
            }
            // The workspace section contributes only workspace.invite.mem.
            if (res.has("workspace")) {
                wsInviteMem = res.getAsJsonObject("workspace").getAsJsonObject("invite").getString("mem", "").of(PermissionConst.PermSet)
            }
            // Arguments are positional, with pri before pub in each group, so this order must
            // track the parameter order of the WorkspacePermissions constructor.
            return WorkspacePermissions(
                wsInviteMem,
                chCreatePri,
                chCreatePub,
                chRemoveMem,
                chArchivePub,
                prjCreatePri,
                prjCreatePub,
                prjRemoveMem,
                prjArchivePub
            )
        }
    }

    /**
     * Parses with DateHelper.stringToDate(..., false). An empty value gives
     * DateHelper.normalizeDate of the current time, so a missing date becomes today rather than
     * null.
     */
    class DateTimeDeserializer : JsonDeserializer<Date> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date {
            return if (json !is JsonNull && !json.isEmptyValue()) {
                DateHelper.stringToDate(json.asString, false)
            } else {
                DateHelper.normalizeDate(Date())
            }
        }
    }

    /**
     * An empty value defaults to one month from now. Calendar clamps the day, so on January 31 the
     * default is the last day of February at the same time of day.
     */
    class EndDateDeserializer : JsonDeserializer<Date> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date {
            return if (json !is JsonNull && !json.isEmptyValue()) {
                DateHelper.stringToDate(json.asString, false)
            } else {
                Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.time
            }
        }
    }

    /**
     * An empty value gives a default CustomRecurringDays(); otherwise the element is converted
     * with TypeTokens.customRecurringDaysType.
     */
    class RecurringDaysDeserializer : JsonDeserializer<CustomRecurringDays> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): CustomRecurringDays {
            return if (json !is JsonNull && !json.isEmptyValue()) {
                TypeTokens.gson.fromJson(json, TypeTokens.customRecurringDaysType)
            } else {
                CustomRecurringDays()
            }
        }
    }

    /**
     * An empty array gives an empty list, and a value that is not an array makes asJsonArray throw
     * IllegalStateException.
     */
    class EmptyStringListDeserializer : JsonDeserializer<List<String>> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<String> {
            return if (json !is JsonNull && !json.asJsonArray.isEmpty()) {
                TypeTokens.gson.fromJson(json.asJsonArray, TypeTokens.stringListType)
            } else {
                emptyList()
            }
        }
    }

    /**
     * Chooses the concrete BuilderElement class for each array item from its "type" string and
     * parses the item as that class. An unknown type becomes BuilderNotMatched carrying the type
     * name, so the list keeps its length and order.
     */
    class BuilderElementDeserializer : JsonDeserializer<List<BuilderElement>>, JsonSerializer<List<BuilderElement>?> {
        /**
         * A new element kind needs both a class and an entry here; otherwise it reads as
         * BuilderNotMatched.
         */
        private val typeMap: Map<String, Class<out BuilderElement>> = mapOf(
            "button" to BuilderButton::class.java,
            "text" to BuilderText::class.java,
            "info_card" to BuilderCard::class.java,
            "divider" to BuilderDivider::class.java,
            "file" to BuilderFile::class.java,
            "image" to BuilderImage::class.java,
            "collection_entry" to BuilderCollectionEntry::class.java,
            "tabs" to BuilderTabs::class.java,
            "text_input" to BuilderInput::class.java,
            "datepicker" to BuilderDatePicker::class.java,
            "select" to BuilderSelect::class.java,
            "container" to BuilderContainer::class.java,
            "textarea" to BuilderTextArea::class.java,
            "html_frame" to BuilderHTML::class.java,
            "sign_in_page" to BuilderSign::class.java,
            "image_grid" to BuilderImageGrid::class.java,
            "interactive_image" to BuilderInteractiveImage::class.java
        )

        override fun serialize(src: List<BuilderElement>?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            // Writes the list by serializing it with TypeTokens.gson and parsing the text back
            // into a JsonElement; a null list writes [].
            return JsonParser.parseString(TypeTokens.gson.toJson(src ?: emptyList<BuilderElement>()))
        }

        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<BuilderElement> {
            return try {
                // A value that is not an array yields one BuilderNotMatched with no type instead
                // of an empty list.
                if (json is JsonArray) {
                    val elements = ArrayList<BuilderElement>()
                    json.asJsonArray.forEach {
                        // An item that is not an object, or that has no "type", throws. The catch
                        // below then replaces the whole list, including elements already parsed,
                        // with a single BuilderNotMatched.
                        val builderClass = typeMap[it.asJsonObject.get("type").asString]
                        if (builderClass == null) {
                            elements.add(BuilderNotMatched(it.asJsonObject.get("type").asString))
                        } else {
                            elements.add(TypeTokens.gson.fromJson(it, builderClass))
                        }
                    }
                    elements
                } else {
                    listOf(BuilderNotMatched())
                }
            } catch (e: Exception) {
                listOf(BuilderNotMatched())
            }
        }
    }

    /**
     * Accepts numbers given as strings or as numbers, so "42" and 42 both give 42. An empty string
     * or an object gives 0. Writing sends the int as a string, e.g. 7 becomes "7".
     */
    class StringToIntDeserializer : JsonDeserializer<Int>, JsonSerializer<Int> {
        override fun serialize(src: Int, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(src.toString())
        }

        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Int {
            return try {
                when (json) {
                    is JsonNull -> 0
                    is JsonObject -> 0
                    else -> {
                        val value = json.asString
                        if (value.isNullOrEmpty()) 0 else value.toInt()
                    }
                }
            } catch (e: ParseException) {
                0
            } catch (e: UnsupportedOperationException) {
                0
            }
        }
    }

    /**
     * Falls back to a default BuilderStyle() when parsing fails for any reason, and writes a null
     * style as that default.
     */
    class BuilderStyleDeserializer : JsonDeserializer<BuilderStyle>, JsonSerializer<BuilderStyle?> {
        override fun serialize(src: BuilderStyle?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonParser.parseString(TypeTokens.gson.toJson(src ?: BuilderStyle()))
        }

        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): BuilderStyle {
            return try {
                TypeTokens.gson.fromJson(json, BuilderStyle::class.java)
            } catch (e: Exception) {
                BuilderStyle()
            }
        }
    }
}
