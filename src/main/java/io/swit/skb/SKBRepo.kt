/*
 * Signs the user in through an external login app and opens documents in external viewer apps.
 * buildAuthParams and getMdn read credentials and the phone number or MAC address by inserting
 * into the login app's content providers and parsing the returned URI's path segments. getSKBAuth
 * sends those values to the backend and stores the returned tokens and company. openFile checks
 * that the right viewer app is installed, resolves a download URL and a document id, then launches
 * the viewer. Missing apps, denied permission and auth failures are thrown as typed exceptions,
 * which handleLoginAuthError and showNotInstalledDialog turn into dialogs or store pages.
 */
package io.swit.skb

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import consts.SkbErrorCodes
import app.ui.actions.AlertDialogBuilder
import app.dialog.JobRegistry
import com.google.gson.GsonBuilder
import app.utils.PermissionUtils
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.widget.Toast

import androidx.annotation.Keep

import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseActivity
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Company
import io.swit.base.database.model.SwitBaseResult
import io.swit.exception.SKBLoginAuthException
import io.swit.exception.SKBLoginNetworkException
import io.swit.exception.SKBNeedTokTokLoginException
import io.swit.exception.SKBNotInstalledFileViewerAppException
import io.swit.exception.SKBNotInstalledLoginAppException
import io.swit.exception.SKBPhonePermissionDeniedException

import kotlinx.parcelize.Parcelize

import org.json.JSONException
import org.json.JSONObject

import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.NetworkInterface
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Repository bound to SkbApi; ApiClass hands that interface to BaseRepo, and the inherited
 * apiService and request are what the suspend methods call. The appsByType map keys 0 and 1 hold
 * login apps and keys 2 and 3 hold viewer apps, with the odd key of each pair used on group
 * builds.
 */
class SKBRepo : BaseRepo<SKBRepo.SkbApi>() {

    companion object {

        /**
         * Every group/non-group branch in this class goes through this check, and it is evaluated
         * again on each call rather than cached.
         */
        fun isGroupBuild(context: Context): Boolean =
                SwitApplication.appContextHelper.getInstance().isLowDensityTablet(context)

    }

    // 0: 로그인 앱, 1: 로그인 앱(그룹), 2: 뷰어 앱, 3: 뷰어 앱(그룹)
    private val appsByType = hashMapOf<Int, ArrayList<SkbApp>>(
            0 to arrayListOf(
                    SkbApp("com.skt.pe.provider",
                            "포털 로그인",
                            "https://m.portal.example",
                            0
                    )),
            1 to arrayListOf(
                    SkbApp("com.sk.tablet.group.login",
                            "포털 로그인 HD",
                            "https://m.portal.example",
                            1
                    )),
            2 to arrayListOf(
                    SkbApp("com.infraware.commonviewer.group",
                            "뷰어(그룹공통 + 예시에너지 계열)",
                            "mobilestore://mobile.detail?appId=VIEWER_GROUP_ID",
                            2,
                            0
                    ),
                    SkbApp("com.infraware.commonviewer",
                            "뷰어(예시통신)",
                            "mobilestore://mobile.detail?appId=VIEWER_TELECOM_ID",
                            2,
                            1
                    )),
            3 to arrayListOf(
                    SkbApp("com.infraware.syncboard_PLUS_GROUP",
                            "뷰어(그룹 공통)",
                            "mobilestore://tablet.detail?appId=TABLET_VIEWER_GROUP_ID",
                            3,
                            0
                    ),
                    SkbApp("com.infraware.syncboard_PLUS_SKT",
                            "뷰어(예시통신)",
                            "mobilestore://tablet.detail?appId=TABLET_VIEWER_TELECOM_ID",
                            3,
                            1
                    )
            )
    )

    /**
     * 설치되지 않은 앱 필터링
     */
    /** An SKB build without a stored session must sign in through the carrier's login app. */
    fun needLogin(): Boolean = SwitApplication.instance.isSkbBuild() && AccessToken.isEmpty()

    /**
     * Returns a new list of the entries whose package lookup fails, keeping input order and
     * leaving the input untouched, so an empty result means every app is installed. For example,
     * if only the first of two viewer entries is installed, the result holds just the second.
     */
    fun filterNotInstalled(context: Context,
                           list: ArrayList<SkbApp>): ArrayList<SkbApp> {
        val pm = context.packageManager
        return ArrayList<SkbApp>().apply {
            list.forEach {
                try {
                    // Used only as an existence probe; the PackageInfo is discarded and only
                    // NameNotFoundException matters.
                    pm.getPackageInfo(it.packageName, PackageManager.GET_META_DATA)
                } catch (e: PackageManager.NameNotFoundException) {
                    add(it)
                }
            }
        }
    }

    /**
     * SKB 인증 오류 처리
     */
    fun handleLoginAuthError(baseActivity: BaseActivity,
                             exception: SKBLoginAuthException) {
        exception.skbErrorResult.toString()
        // detail is checked against four code groups in a fixed order and the first match returns;
        // a code in none of them, including a null detail, leaves the screen unchanged.
        val errorCodes = exception.skbErrorResult.detail
        if (errorCodes in SkbErrorCodes.tokTokLoginCodes()) {
            baseActivity.startTokTokLoginActiviity()
            return
        }
        if (errorCodes in SkbErrorCodes.notInstalledCodes()) {
            val error_message = exception.skbErrorResult
            // Not cancelable, and OK finishes the activity, so the user cannot stay on this screen
            // past this error.
            AlertDialogBuilder(baseActivity)
                    .setTitleRes(R.string.err_general)
                    .setMessage(error_message.message.toString())
                    .addButton(R.string.ok, onClick = {
                        baseActivity.finish()
                    })
                    .setCancelable(false)
                    .show()
            return
        }
        // Unlike the previous dialog this one can be dismissed; OK calls openInstallPage with
        // finish = true, which also closes the activity.
        if (errorCodes in SkbErrorCodes.groupInstallCodes()) {
            //설치
            AlertDialogBuilder(baseActivity)
                    .setTitleRes(R.string.err_general)
                    .setMessage(exception.skbErrorResult.message.toString())
                    .addButton(R.string.ok, onClick = {
                        openInstallPage(baseActivity, true)
                    })
                    .show()
            return
        }
        // Sends the user to this app's own store detail page built by buildStoreUri.
        if (errorCodes in SkbErrorCodes.storeCodes()) {
            //스토어
            val uri = Uri.parse(buildStoreUri(baseActivity))
            val intent = Intent(
                    Intent.ACTION_VIEW,
                    uri
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NO_HISTORY keeps the store page out of the back stack, and CLEAR_TOP removes
            // activities above an existing instance of the target.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            baseActivity.startActivity(intent)
            return
        }
    }

    /**
     * 로그인용 값 생성
     */
    fun buildAuthParams(context: Context): HashMap<String, String> {
        // Produces AUTHKEY, COMPANY_CD, ENC_PWD (URL-encoded) and MDN for getSKBAuth and
        // loadViewUrl. getMdn runs first and may throw permission or not-installed exceptions
        // before any provider insert. Every failure path except those ends in
        // SKBNeedTokTokLoginException.
        val params = hashMapOf<String, String>()
        val contentValue = ContentValues().also { contentValue ->
            contentValue.put("MDN", getMdn(context))
            contentValue.put("APPID", context.getString(R.string.app_id_skb))
        }
        val cr = context.contentResolver
        // The provider authority depends on the build type, just as the login app list in getMdn
        // does.
        val receiverUrl = if (isGroupBuild(context)) {
            "content://com.sk.pe.group.auth/GMP_AUTH_PWD"
        } else {
            "content://com.skt.pe.auth/GMP_AUTH_PWD"
        }
        // The insert acts as a request: the reply is carried in the returned URI, with a status in
        // path segment 1 and values in the segments after it.
        val result = cr.insert(Uri.parse(receiverUrl), contentValue)
        val header = result?.pathSegments
        return if (!header.isNullOrEmpty()) {
            // A status in needLoginCodes, or anything other than "SUCC", is turned into
            // SKBNeedTokTokLoginException.
            val errorCodes = header[1]
            when (errorCodes) {
                in SkbErrorCodes.needLoginCodes() -> throw SKBNeedTokTokLoginException()
                "SUCC" -> {
                    return if (isGroupBuild(context)) {
                        // Group builds return each field in its own segment, and MDN comes from
                        // the provider, not from getMdn. A path /x/SUCC/k/c/p/m gives AUTHKEY=k,
                        // COMPANY_CD=c, ENC_PWD=encode(p), MDN=m.
                        params["AUTHKEY"] = header[2]
                        params["COMPANY_CD"] = header[3]
                        params["ENC_PWD"] = URLEncoder.encode(header[4], "UTF-8")
                        params["MDN"] = header[5]
                        params
                    } else {
                        // "AUTHKEY|COMPANY_CD|ENC_PWD" 형식
                        val buffer = header[2]
                        // Non-group builds pack the fields into one segment split on the first two
                        // pipes. For "k1|C1|p+w", offset is 2 and next is 5, giving AUTHKEY "k1",
                        // COMPANY_CD "C1" and ENC_PWD "p%2Bw". Any further pipes stay inside
                        // ENC_PWD.
                        val offset = buffer.indexOf("|")
                        return if (offset != -1) {
                            params["AUTHKEY"] = buffer.substring(0, offset)
                            val next = buffer.indexOf("|", offset + 1)
                            if (next == -1) {
                                throw SKBNeedTokTokLoginException()
                            }
                            params["COMPANY_CD"] = buffer.substring(offset + 1, next)
                            params["ENC_PWD"] = URLEncoder.encode(buffer.substring(next + 1), "UTF-8")
                            // MDN is read again through getMdn, which repeats the permission,
                            // install and MDNCHK steps; a null number becomes an empty string.
                            params["MDN"] = getMdn(context) ?: ""
                            params
                        } else {
                            throw SKBNeedTokTokLoginException()
                        }
                    }
                }
                else -> throw SKBNeedTokTokLoginException()
            }
        } else {
            throw SKBNeedTokTokLoginException()
        }
    }

    /**
     * 번호(MDN) 또는 그룹 빌드인 경우 MAC 주소 가져오기
     */
    fun getMdn(context: Context): String? {
        // Permission is checked before any provider is touched, so a denial throws without
        // querying anything.
        if (PermissionUtils.checker.hasPhonePermission(context).not()) {
            throw SKBPhonePermissionDeniedException()
        }
        val isGroup = isGroupBuild(context)
        val appType = if (isGroup) 1 else 0
        // The !! holds because keys 0 and 1 are always present in the map literal.
        val appsList = appsByType[appType]!!
        filterNotInstalled(context, appsList).also {
            if (it.size > 0) {
                // The exception carries the missing apps so the caller can list them, for example
                // through showNotInstalledDialog.
                throw SKBNotInstalledLoginAppException(it)
            }
        }
        return if (isGroupBuild(context).not()) {
            val cr = context.contentResolver
            // Non-group builds take the number from segment 2 of the MDNCHK reply and otherwise
            // fall back to TelephonyManager.line1Number, which may be null; that is why the return
            // type is nullable.
            val result = cr.insert(Uri.parse("content://com.skt.pe.auth/MDNCHK"), ContentValues())
            val header = result!!.pathSegments
            if (header.size > 2) {
                // Index 2 is read only when the URI has at least three segments; otherwise
                // line1Number is used.
                header[2]
            } else {
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number
            }
        } else {
            val cr = context.contentResolver
            val result = cr.insert(Uri.parse("content://com.sk.pe.group.auth/MACADDR"), ContentValues())
            val header = result!!.pathSegments
            // Group builds use a MAC address instead of a phone number; the provider's value is
            // uppercased.
            if (header.size > 2) {
                header[2].uppercase(Locale.getDefault())
            } else {
                // The fallback scans network interfaces for one named wlan0, ignoring case, and
                // returns an empty string when none matches. Each byte is masked with 0xFF and
                // written in hex without padding, so bytes 0x0A and 0xFF give "a:ff", in lowercase
                // unlike the provider value.
                val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                var res = ""
                interfaces.forEach {
                    if (it.name.equals("wlan0", true)) {
                        val macBytes = it.hardwareAddress
                        var res1 = StringBuilder()
                        macBytes.forEach { byte ->
                            res1.append(Integer.toHexString(byte.toInt().and(0xFF)) + ":")
                        }
                        if (res1.isNotEmpty()) {
                            // Removes the trailing colon added after the last byte.
                            res1.deleteCharAt(res1.length - 1)
                        }
                        res = res1.toString()
                    }
                }
                res
            }
        }
    }

    fun buildStoreUri(context: Context): String {
        return "${
        if (isGroupBuild(context)) {
            "mobilestore://tablet.detail?appId="
        } else {
            "mobilestore://mobile.detail?appId="
        }}${SwitApplication.appContextHelper.getInstance().getString(R.string.app_id_skb)}"
    }

    /**
     * API 요청하기
     */
    interface SkbApi : ActionHandler {
        /**
         * The body wraps the whole portal URL built in getSKBAuth, and the raw JSON reply is
         * interpreted by parseLoginResult.
         */
        @POST("/v3/auth.user.loginWithSKAuth")
        fun loginWithSkAuth(@Body loginUrl: SKBAuthRequest): Call<JsonObject>

        @GET
        fun fetchFileUrl(@Url baseUrl: String): Call<SwitBaseResult<SKBFileUrl>>
    }

    override fun ApiClass(): Class<SkbApi> {
        return SkbApi::class.java
    }


    /**
     * A null parameter map returns null without any request. The portal URL embeds the four auth
     * values unchanged, since ENC_PWD is already encoded, along with the SDK level, app id,
     * version name and language. A 2xx reply returns the parsed result, or null when its body code
     * is not 200. Any other status throws SKBLoginAuthException. UnknownHostException becomes
     * SKBLoginNetworkException, and other exceptions propagate.
     */
    suspend fun getSKBAuth(
            activity: BaseActivity,
            loginParam: Map<String, String>?
    ): SKBSuccessResult? {
        return loginParam?.let { p ->
            val companyCd = p["COMPANY_CD"]
            val encParam = p["ENC_PWD"]

            val osVersion = Build.VERSION.SDK_INT
            val authKey = p["AUTHKEY"]
            val mdn = p["MDN"]
            val appId = activity.getString(R.string.app_id_skb)
            val appContext = SwitApplication.appContextHelper.getInstance()
            val versionName =
                    appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName!!
            val language =
                    Locale.getDefault().language!!
            val url = "https://m.portal.example:9443/service.pe?primitive=COMMON_COMMON_EMPINFO&companyCd=${companyCd}&encPwd=${encParam}&osName=Android&groupCd=SK&osVersion=${osVersion}&authKey=${
            authKey
            }&mdn=${mdn}&appId=${appId}&appVer=${versionName}&lang=${language}"
            try {
                val resp = request { apiService.loginWithSkAuth(SKBAuthRequest(url)) }.await()
                if (resp.isSuccessful) {
                    resp.body().let { res ->
                        val rs = parseLoginResult(res)
                        rs
                    }?.also {
                        val data = it.data
                        // The tokens are stored first and then a Company built from cmp_id, passed
                        // as both of its first two arguments, together with user_id.
                        data.toAccessToken().also {
                            it.saveSharedPref()
                        }
                        Company(
                                data.cmp_id,
                                data.cmp_id,
                                userID = data.user_id
                        ).saveSharedPref()

                        it.toString()
                    }
                } else {
                    val errBody = resp.errorBody()?.string()
                    // An error body that is null or not JSON is treated as an empty object. A
                    // missing "details" key maps to 0.
                    val err = try {
                        JSONObject(errBody.orEmpty())
                    } catch (e: JSONException) {
                        JSONObject()
                    }
                    // HTTP 401 with {"details":1234,"message":"m"} yields SKBErrorResult(401,
                    // 1234, "m"), and handleLoginAuthError matches on that detail value.
                    throw SKBLoginAuthException(SKBErrorResult(
                            resp.code(),
                            err.optInt("details"),
                            err.optString("message"))
                    )
                }

            } catch (e: UnknownHostException) {
                //no network
                throw SKBLoginNetworkException()
            }
        } ?: return null
    }

    /**
     * The whole body is deserialized only when its top-level "code" is numerically 200; a null
     * body, a missing code or any other value returns null.
     */
    fun parseLoginResult(body: JsonObject?): SKBSuccessResult? {
        if (body?.asJsonObject?.get("code")?.asInt == 200) {
            return Gson().fromJson(body, SKBSuccessResult::class.java).also {
                "devuser skbModule loginWithSKAuth sucess  ".plus(it)
            }
        }
        return null
    }


    /**
     * 미설치 앱 설치 페이지로 이동하는 다이얼로길 보여준다
     */
    fun showNotInstalledDialog(activity: BaseActivity?,
                               notInstalledApps: ArrayList<SkbApp>,
                               title: Int) {
        // A null activity shows nothing. A title of 0 falls back to R.string.notice. The message
        // is connect_alert2 followed by each app name on its own line. The dialog is not
        // cancelable, and the OK action depends only on the type of the first entry.
        if (activity != null) {
            val titleText = if (title == 0) R.string.notice else title
            var msg = SwitApplication.appContextHelper.getInstance().getString(R.string.connect_alert2) + "\n"
            notInstalledApps.forEach {
                msg += "\n${it.appName}\n"
            }
            AlertDialogBuilder(activity)
                    .setTitleRes(titleText)
                    .setMessage(msg)
                    .addButton(R.string.ok, onClick = {
                        when (notInstalledApps[0].type) {
                            // 로그인 앱
                            0,
                            1 -> {
                                // For login apps the portal page opens without finishing the
                                // activity.
                                openInstallPage(activity, false)
                            }
                            else -> {
                                // For viewer apps only the first entry's installUrl is opened,
                                // even when several apps are missing.
                                val uri = Uri.parse(notInstalledApps[0].installUrl)
                                val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        uri
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                activity.startActivity(intent)
                            }
                        }
                    })
                    .setCancelable(false)
                    .show()
        }
    }

    /**
     * 설치 페이지로 이동.
     */
    fun openInstallPage(baseActivity: BaseActivity, finish: Boolean) {
        // Opens the fixed portal URL in whatever activity handles VIEW; the finish flag also
        // closes the caller, which handleLoginAuthError sets for group install codes.
        val intent = Intent(Intent.ACTION_VIEW).also {
            it.addCategory(Intent.CATEGORY_DEFAULT)
            it.data = Uri.parse("https://m.portal.example")
        }
        baseActivity.startActivity(intent)
        if (finish) {
            baseActivity.finish()
        }
    }

    /**
     * 파일 오픈을 위한 처리 시작
     * 빌드와 회사 코드에 맞는 뷰어 앱이 설치 되었는지 확인하고, 설치되지 않은 경우 설치 유도 예외를 던진다.
     */
    suspend fun openFile(activity: BaseActivity, asset: Asset?) {
        // A null asset does nothing. Auth params are built first, so their exceptions come before
        // any install check. The viewer list for the build type is narrowed to the company's
        // viewer. Missing apps throw SKBNotInstalledFileViewerAppException. A successful file-URL
        // reply leads to a portal call for a document id and then a viewer intent. Any other reply
        // only shows a not-found toast.
        if (asset == null) {
            return
        }
        //1. buildAuthParams
        val authParams = buildAuthParams(activity)
        //2. check skb app is installed
        val appType = if (isGroupBuild(activity)) 3 else 2
        // 뷰어 앱 정보 List
        val appsL = appsByType[appType]!!
        // 현재 컴파니코드 값 받아오기.
        val companyCode = buildAuthParams(activity)["COMPANY_CD"]
        // A null company code compares false here and so selects viewerType 0.
        val isSkt=companyCode == "SKT"
        val finalList = ArrayList<SkbApp>()
        // The temporary list keeps only entries whose viewerType matches. On a non-group build
        // with a code other than "SKT", only the first entry of key 2 survives.
        ArrayList<SkbApp>().also {
            // 현재 회사에 맞는 뷰어 타입 (1 또는 0)
            val viewerType = if (isSkt) 1 else 0
            // 현재 회사에 맞는 뷰어 앱만 남기기
            appsL.forEach { skbApp ->
                if (skbApp.viewerType == viewerType) {
                    it.add(skbApp)
                }
            }
            finalList.addAll(it)
        }
        // 설치되지 않은 앱만 필터링
        val notInstalled = filterNotInstalled(activity, finalList)
        if (notInstalled.size > 0) {
            throw SKBNotInstalledFileViewerAppException(notInstalled)
        }
        //3. load open api and parse data and show
        val fileName = asset.fileName.orEmpty()
        val filePath = asset.filePath.orEmpty()
        // 파일 다운로드 주소 가져오기
        request { apiService.fetchFileUrl(ConnectionConst.URLS.getSKBFileUrlPath(filePath)) }.await()
                .also { resp ->
                    if (resp.isSuccessful && resp.code() == ConnectionConst.RESPONSE_CODE.OK) {
                        val url = run {
                            val sb = StringBuilder()
                            sb.append("https://files.")
                            sb.append(ConnectionConst.URLS.defDomain)
                            sb.append(resp.body()?.data?.url)
                            sb.toString()
                        }
                        // 파일 다운로드 주소와 파일 이름 보내기
                        val url2 = loadViewUrl(activity, url, fileName, authParams = authParams)
                        // The first block fetches and parses the portal's document-id reply. The
                        // trailing lambda receives that value as searchResultContent and casts it
                        // back before launching the viewer.
                        JobRegistry.launchOnMain(JobRegistry.launchIoJob {
                            // fieViewerResult에 있는 값 가져오기
                            val viewUrl = url2
                            var connection: HttpURLConnection? = null
                            // The stream is null when the URL is empty, the connection is not HTTP
                            // or the status is not 200; in that last case the connection is closed
                            // at once.
                            val inpStream = if (viewUrl.isNotEmpty()) {
                                val conn = URL(viewUrl).openConnection()
                                val http = conn as? HttpURLConnection
                                connection = http
                                if (http != null) {
                                    http.requestMethod = "GET"
                                    http.connect()
                                    if (http.responseCode == HttpURLConnection.HTTP_OK) {
                                        http.inputStream
                                    } else {
                                        http.disconnect()
                                        null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }

                            var result: SKBFieViewerResultContent? = null
                            if (inpStream != null) {
                                // use closes the reader, and the finally block disconnects even
                                // when reading throws.
                                val text = try {
                                    InputStreamReader(inpStream, Charsets.UTF_8).use { it.readText() }
                                } finally {
                                    connection?.disconnect()
                                }
                                val builder = GsonBuilder()
                                val parser = builder.create()
                                // Malformed JSON becomes a placeholder with result 0 and an empty
                                // docId, so the viewer is still launched, with an empty document
                                // id.
                                result = try {
                                    parser.fromJson(text, SKBFieViewerResultContent::class.java)
                                } catch (e: JsonParseException) {
                                    // When parsing fails, an empty result is used instead.
                                    SKBFieViewerResultContent(0, "", "", "")
                                }
                            }

                            result!!
                        }) { searchResultContent ->
                            val docId = (searchResultContent as SKBFieViewerResultContent).docId
                            // The company code comes from the same authParams used to build the
                            // view URL.
                            val corporationType = authParams["COMPANY_CD"].orEmpty()
                            // 뷰어 앱 실행 인텐트
                            val intent = if (isGroupBuild(activity).not()) {
                                // Non-group builds pass the file name, the document id and the
                                // fixed view type "ecm".
                                Intent("com.infraware.phoneviewer_group.action.OPEN_VIEWER").also {
                                    it.putExtra("EXTRA_VIEW_FILE_NAME", fileName)
                                    it.putExtra("EXTRA_DOC_ID", docId)
                                    it.putExtra("EXTRA_VIEW_TYPE", "ecm")
                                }
                            } else {
                                // Group builds also pass the company code, the current time in
                                // epoch milliseconds and the view flag "Y".
                                Intent("com.infraware.syncboard_PLUS_GROUP").also {
                                    it.putExtra("EXTRA_FROM", "")
                                    it.putExtra("EXTRA_COMPANY_CD", corporationType)
                                    it.putExtra("EXTRA_DOC_ID", docId)
                                    it.putExtra("EXTRA_DOC_NAME", fileName)
                                    it.putExtra("EXTRA_CURRENT_TIME", Date().time)
                                    it.putExtra("EXTRA_VIEW", "Y")
                                }
                            }
                            activity.startActivity(intent)
                        }
                    } else {
                        // 파일을 찾지 못했을 경우 토스트 띄우기
                        Toast.makeText(activity, R.string.io_not_found_path, Toast.LENGTH_SHORT).show()
                    }
                }
    }

    // 문서파일 접근을 위한 문서권한 요청 링크
    private fun loadViewUrl(context: Context, url: String, docName: String, authParams: HashMap<String, String>): String {
        val companyCd = authParams["COMPANY_CD"]
        val encParam = authParams["ENC_PWD"]
        val osVersion = Build.VERSION.SDK_INT
        val authKey = authParams["AUTHKEY"]
        val mdn = authParams["MDN"]
        val appId = context.getString(R.string.app_id_skb)
        val appContext = SwitApplication.appContextHelper.getInstance()
        // The version name is read from this app's own package, not from the viewer's.
        val versionName =
                appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName!!
        val language =
                Locale.getDefault().language!!
        // docName and docUrl are both URL-encoded.
        return "https://m.portal.example:9443/service.pe?primitive=EXTERNAL_DOC_DOCID&companyCd=${companyCd}&encPwd=${encParam}" +
                "&osName=Android&groupCd=SK&osVersion=${osVersion}&authKey=${authKey}&mdn=${mdn}&appId=${appId}&appVer=${versionName}&lang=${language}" +
                "&docName=${URLEncoder.encode(docName, "UTF-8")}&docUrl=${URLEncoder.encode(url, "UTF-8")}"
    }


    /**
     * Gson fills this from the whole login body in parseLoginResult, so property names must match
     * the JSON keys.
     */
    @Keep
    data class SKBSuccessResult(
            val code: Int,
            val data: SKBSuccessContents,
            val message: String,
            val version: String
    )

    /**
     * The snake_case names mirror the JSON keys of the login reply's data object.
     */
    @Keep
    data class SKBSuccessContents(
            val access_token: String,
            val refresh_token: String,
            val user_id: String,
            val cmp_id: String
    ) {
        /**
         * Copies the four fields by name into the app's stored token model, which getSKBAuth saves
         * right after.
         */
        fun toAccessToken(): AccessToken {
            return AccessToken(accessToken = this.access_token,
                    refreshToken = this.refresh_token,
                    userId = this.user_id,
                    cmpId = this.cmp_id
            )
        }
    }

    /**
     * detail is what handleLoginAuthError matches against SkbErrorCodes; getSKBAuth always passes
     * all three values, so the defaults apply only to other constructions.
     */
    @Keep
    data class SKBErrorResult(
            val code: Int,
            val detail: Int? = 0,
            val message: String? = ""
    )

    /**
     * The single property holds the full portal URL and is the only content of the login POST
     * body.
     */
    @Keep
    data class SKBAuthRequest(
            var login_url: String
    )

    /**
     * 파일 다운로드 할 수 있는 주소 받아오기
     */
    @Keep
    data class SKBFileUrl(
            @SerializedName("url")
            var url: String
    )

    /**
     * 문서 뷰어 요청 결과
     */
    @Keep
    data class SKBFieViewerResultContent(
            var result: Int,
            var primitive: String,
            var resultMessage: String,
            var docId: String
    )

    /**
     * type is the appsByType key the entry belongs to, from 0 to 3. viewerType is set only on
     * viewer entries, as 0 or 1, and openFile matches it against the company; login entries leave
     * it null. installUrl is what showNotInstalledDialog opens for viewer types.
     */
    @Keep
    @Parcelize
    data class SkbApp(
            val packageName: String,
            val appName: String,
            var installUrl: String = "",
            val type: Int,
            var viewerType: Int? = null
    ) : Parcelable
}
