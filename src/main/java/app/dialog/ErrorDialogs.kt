/*
 * Shows alert dialogs for numeric status codes. A status found in ErrorCodes.errorCodes becomes an
 * ErrorCode whose title and message come from two resource tables. Any other status falls back to
 * a generic title and a message read from a per-locale JSON template asset. Templates are parsed
 * once per locale and kept in templateCache, which lookupTemplate also reads. showError is the
 * one-button form of showErrorDialog.
 */
package app.dialog

import io.swit.R
import android.content.Context
import app.ui.actions.AlertDialogBuilder
import java.io.IOException
import org.json.JSONObject

/**
 * エラーコードに応じたエラーダイアログを表示します。
 */

object ErrorDialogs {
    /**
     * Parsed templates, keyed by the value of R.string.locale. A locale whose asset failed to open
     * gets no entry, so the read is tried again on every later call.
     */
    private val templateCache = mutableMapOf<String, JSONObject>()

    /**
     * negBtn picks the layout: null gives one positive button, and any other resource ID adds a
     * negative button. posAction and negAction run when their button is pressed.
     */
    fun showErrorDialog(
        context: Context,
        sts: Int,
        posBtn: Int  = R.string.OK,
        negBtn: Int? = null,
        negAction: () -> Unit = {},
        posAction: () -> Unit = {}
    ) {
        // ErrorCodes.errorCodes maps status numbers to ErrorCode; a null result means the status
        // has no enum entry and takes the template branch.
        val code = ErrorCodes.errorCodes[sts]
        if (code != null) {
            AlertDialogBuilder(context).apply {
                // The title comes from messageResOf and the message from titleResOf, matching what
                // each table's doc comment says it is for.
                setTitle(messageResOf(code))
                setMessage(titleResOf(code))
                if (negBtn == null) {
                    setPositiveButton(posBtn) { posAction() }
                } else {
                    multiButton {
                        negativeButton(negBtn) { negAction() }
                        positiveButton(posBtn) { posAction() }
                    }
                }
                setCancelable(true)
                show()
            }
        } else {
            // For an unknown status the template key is the status as text, so sts 50000 reads key
            // "50000". optString gives an empty string when the key is missing, leaving only the
            // generic title.
            val templates = loadErrorTemplates(context)
            val mgsh = templates.optString("${sts}")
            if (negBtn == null) {
                AlertDialogBuilder(context).apply {
                    setTitle(context.getString(R.string.mob_unable_to_continue))
                    setMessage(mgsh)
                    setPositiveButton(posBtn) { posAction() }
                    setCancelable(true)
                    show()
                }
            } else {
                AlertDialogBuilder(context).apply {
                    setTitle(context.getString(R.string.mob_unable_to_continue))
                    setMessage(mgsh)
                    multiButton {
                        negativeButton(negBtn) { negAction() }
                        positiveButton(posBtn) { posAction() }
                    }
                    setCancelable(true)
                    show()
                }
            }
        }
    }

    /**
     * ErrorCode ごとに、ダイアログのメッセージに使う文字列リソース ID を返す。
     */
    private fun titleResOf(e: ErrorCode): Int = when (e) {
        // Several codes share one resource, for example all four DUPLICATE_ codes give 20008, so
        // editing one string changes every dialog that uses it.
        ErrorCode.CHECK_ACCOUNT          -> R.string.标题是系统提示出现了问题请检查你的高级账号类型
        ErrorCode.CHECK_EMAIL            -> R.string.错误_CodeValue_10001
        ErrorCode.DUPLICATE_EMAIL        -> R.string.错误_CodeValue_20001
        ErrorCode.DUPLICATE_URL          -> R.string.错误_CodeValue_20002
        ErrorCode.INVALID_DOMAIN         -> R.string.错误_CodeValue_20005
        ErrorCode.INVALID_WORKSPACE      -> R.string.错误_CodeValue_20007
        ErrorCode.DUPLICATE_CHANNEL      -> R.string.错误_CodeValue_20008
        ErrorCode.DUPLICATE_PROJECT      -> R.string.错误_CodeValue_20008
        ErrorCode.DUPLICATE_TAG          -> R.string.错误_CodeValue_20008
        ErrorCode.DUPLICATE_FOLDER       -> R.string.错误_CodeValue_20008
        ErrorCode.TOO_LARGE_FILE         -> R.string.错误_CodeValue_30001
        ErrorCode.ADMIN_EXIT             -> R.string.错误_CodeValue_40008
        ErrorCode.INVALID_PASSWORD       -> R.string.错误_CodeValue_40010
        ErrorCode.UNINTENDED             -> R.string.正式系统处理规则漏洞
        ErrorCode.DATANOTFOUND           -> R.string.错误_CodeValue_40002
        ErrorCode.DELETED_PROJECT        -> R.string.错误_CodeValue_40020
        ErrorCode.PROJECT_PRIVATE        -> R.string.错误_CodeValue_40025
        ErrorCode.TASK_SPECIAL_TEXT      -> R.string.正式系统处理有漏洞
        ErrorCode.PROJECT_BLOCK_FREE     -> R.string.错误_CodeValue_40015
        ErrorCode.TASK_BLOCK_FREE        -> R.string.错误_CodeValue_40018
        ErrorCode.INVALID_ANYWAY         -> R.string.错误_CodeValue_40021
        ErrorCode.PROJECT_ARCHIVED       -> R.string.错误_CodeValue_30013
        ErrorCode.NOT_AVAILABLE_FUNCTION -> R.string.错误_CodeValue_20201
        ErrorCode.INVALID_ACTION         -> R.string.标题是系统提示该项目不存在
        ErrorCode.FAIL_INVITE            -> R.string.你已被邀请无法退出
        ErrorCode.DOWNLOAD_PREVENTED     -> R.string.标题是系统提示目前无法下载
    }

    /**
     * ErrorCode ごとに、ダイアログのタイトルに使う文字列リソース ID を返す。
     */
    private fun messageResOf(e: ErrorCode): Int = when (e) {
        // Codes with no specific title fall back to mob_unable_to_continue, the same title the
        // template path uses.
        ErrorCode.CHECK_ACCOUNT          -> R.string.标题是系统提示正式系统处理中有规则漏洞
        ErrorCode.CHECK_EMAIL            -> R.string.错误_CodeValue_20000
        ErrorCode.DUPLICATE_EMAIL        -> R.string.错误_CodeValue_20001
        ErrorCode.DUPLICATE_URL          -> R.string.错误_CodeValue_20006
        ErrorCode.INVALID_DOMAIN         -> R.string.错误_CodeValue_20006
        ErrorCode.INVALID_WORKSPACE      -> R.string.错误_CodeValue_20007
        ErrorCode.DUPLICATE_CHANNEL      -> R.string.标题是系统提示名称重复
        ErrorCode.DUPLICATE_PROJECT      -> R.string.标题是系统提示名称重复
        ErrorCode.DUPLICATE_TAG          -> R.string.标题是系统提示名称重复
        ErrorCode.DUPLICATE_FOLDER       -> R.string.标题是系统提示名称重复
        ErrorCode.TOO_LARGE_FILE         -> R.string.错误_CodeValue_30001
        ErrorCode.ADMIN_EXIT             -> R.string.错误_CodeValue_40022
        ErrorCode.INVALID_PASSWORD       -> R.string.错误_CodeValue_40012
        ErrorCode.UNINTENDED             -> R.string.正式系统处理规则漏洞
        ErrorCode.DATANOTFOUND           -> R.string.mob_unable_to_continue
        ErrorCode.DELETED_PROJECT        -> R.string.mob_unable_to_continue
        ErrorCode.PROJECT_PRIVATE        -> R.string.mob_unable_to_continue
        ErrorCode.TASK_SPECIAL_TEXT      -> R.string.mob_unable_to_continue
        ErrorCode.PROJECT_BLOCK_FREE     -> R.string.mob_unable_to_continue
        ErrorCode.TASK_BLOCK_FREE        -> R.string.错误_CodeValue_40017
        ErrorCode.INVALID_ANYWAY         -> R.string.mob_unable_to_continue
        ErrorCode.PROJECT_ARCHIVED       -> R.string.mob_unable_to_continue
        ErrorCode.NOT_AVAILABLE_FUNCTION -> R.string.错误_CodeValue_20200
        ErrorCode.INVALID_ACTION         -> R.string.mob_unable_to_continue
        ErrorCode.FAIL_INVITE            -> R.string.无法发送邀请
        ErrorCode.DOWNLOAD_PREVENTED     -> R.string.错误_CodeValue_40023
    }

    /**
     * Reads the whole asset err_template_<lang>.json into a buffer sized by available(), decodes
     * it as UTF-8 and parses it. Only IOException is caught, so a JSONException from malformed
     * content reaches the caller.
     */
    private fun loadErrorTemplates(context: Context): JSONObject {
        val lang = context.getString(R.string.locale)
        if (!templateCache.containsKey(lang)) {
            try {
                val stream = context.assets.open("err_template_${lang}.json")
                val bytes = ByteArray(stream.available())
                stream.read(bytes)
                stream.close()
                val jsonStr = String(bytes, Charsets.UTF_8)
                templateCache[lang] = JSONObject(jsonStr)
            } catch (e: IOException) {
                // ファイルが存在しなければ空のまま
            }
        }
        // A missing entry yields a new empty JSONObject each time, so callers never get null.
        return templateCache[lang] ?: JSONObject()
    }

    /**
     * Same flow as showErrorDialog with the default OK button and no negative button; action runs
     * on OK.
     */
    fun showError(ctx: Context, sts: Int,action: () -> Unit) {
        // まず sts から ErrorCode enum を取得
        val code = ErrorCodes.errorCodes[sts]
        if (code != null) {
            AlertDialogBuilder(ctx).apply {
                setTitle(messageResOf(code))
                setMessage(titleResOf(code))
                setPositiveButton(R.string.OK) {
                    action()
                }
                setCancelable(true)
                show()
            }
        } else {
            val templates = loadErrorTemplates(ctx)
            // Same fallback as in showErrorDialog: an absent key shows an empty message under the
            // generic title.
            val mgsh = templates.optString("${sts}")
            AlertDialogBuilder(ctx).apply {
                setTitle(ctx.getString(R.string.mob_unable_to_continue))
                setMessage(mgsh)
                setPositiveButton(R.string.OK) {
                    action()
                }
                setCancelable(true)
                show()
            }
        }
    }

    /**
     * 現在のロケールのエラーテンプレートから key に対応する値を返す。
     */
    fun lookupTemplate(context: Context, key: Any?): Any? {
        // The key is stringified, so a null key is looked up as "null"; opt returns null when the
        // key is absent.
        val templates = loadErrorTemplates(context)
        return templates.opt(key.toString())
    }

}
