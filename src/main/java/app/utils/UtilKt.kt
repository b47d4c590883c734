/*
 * Provides top-level helpers for the Android UI layer: flattening rich-text JSON into strings,
 * EXIF-aware bitmap rotation, natural-order string comparison, SQL literal building, paging an
 * in-memory list, JWT payload reading and user lookup from view-model caches. The largest group
 * wraps lifecycleScope. Work runs on a background dispatcher, and the result goes to a callback
 * only once the owner reaches CREATED or RESUMED; other exceptions are recorded through report(),
 * while cancellation is ignored. onClick and onNetworkCheckClick share lastClickTime, so their
 * debounce is global rather than per view. Several helpers swallow failures and return a fallback
 * (the input text, null, 0 or -1) instead of throwing.
 */
package app.utils
import kotlinx.coroutines.Dispatchers

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.database.DatabaseUtils
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.tramsun.libs.prefcompat.Pref
import io.swit.base.abstracts.BaseActivity
import io.swit.base.database.model.Channel
import io.swit.base.database.model.DecodedToken
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.Task
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.binding.BindingViewHolder
import app.binding.DialogFactory
import app.binding.formatMessageText
import app.database.converter.TypeTokens
import app.json.getInt
import app.json.getString
import app.util.CompatUtils.getNotificationManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ui.listeners.bindClick
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.IOException
import java.math.BigInteger
import java.util.ArrayList
import java.util.Base64
import java.util.Comparator
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KProperty1

/**
 * Timestamp of the last accepted click, shared by onClick and onNetworkCheckClick. A click on any
 * view within 400 ms of an accepted click on another view is dropped.
 */
private var lastClickTime: Long = 0

/**
 * Reads the current root window insets, so it is false while the view is detached and has no
 * insets.
 */
val View.isImeVisible: Boolean
    get() = ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

/**
 * Walks the top-level "elements" array and renders each block by its "type". Sections and
 * blockquotes are appended with no separator. Each list item gets its own line, prefixed by one
 * full-width space per "indent" level, so indent 2 gives two. Code block lines are joined with
 * newlines, and "section" blocks go through formatMessageText. Unknown types are skipped. Any
 * parse or cast failure, such as a missing "elements" key, returns the input unchanged.
 */
fun richTextToText(context: Context, richText: String): String {
    return try {
        val sb = StringBuilder()
        val elements = JsonParser.parseString(richText).asJsonObject["elements"].asJsonArray
        for (el in elements) {
            val type = el.asJsonObject.getString("type", "")
            if (type == "rt_section" || type == "rt_blockquote") {
                sb.append(
                    "${richTextElementsToString(el.asJsonObject["elements"].asJsonArray)}"
                )
            } else if (type in listOf("rt_ordered_list", "rt_bullet_list")) {
                el.asJsonObject["elements"].asJsonArray.forEachIndexed { index, ordered ->
                    sb.append(
                        "${"　".repeat(ordered.asJsonObject.getInt("indent", 0))}${
                            richTextElementsToString(
                                ordered.asJsonObject["elements"].asJsonArray
                            )
                        }\n"
                    )
                }
            } else if (type == "rt_code_block") {
                sb.append(el.asJsonObject["elements"].asJsonArray.map { it.asJsonObject.getString("content", "") }
                    .joinToString("\n"))
            } else if (type == "section") {
                sb.append(
                    formatMessageText(
                        context,
                        el.asJsonObject["text"].asJsonObject
                    )
                )
            }
        }
        return sb.toString()
    } catch (e: Exception) {
        richText
    }
}

/**
 * Renders the same way as richTextToText, except that with br true a newline follows each section
 * and blockquote, and the result is trimmed, so the last list item's newline disappears. Example:
 * sections "a" and "b" give "a\nb" with br true and "ab" with br false. On any exception the raw
 * input comes back.
 */
fun richTextToPlainText(context: Context, richText: String, br: Boolean = true): String {
    return try {
        val sb = StringBuilder()
        val elements = JsonParser.parseString(richText).asJsonObject["elements"].asJsonArray
        for (el in elements) {
            val type = el.asJsonObject.getString("type", "")
            if (type == "rt_section" || type == "rt_blockquote") {
                sb.append(
                    "${richTextElementsToString(el.asJsonObject["elements"].asJsonArray)}${if (br) "\n" else ""}"
                )
            } else if (type in listOf("rt_ordered_list", "rt_bullet_list")) {
                el.asJsonObject["elements"].asJsonArray.forEachIndexed { index, ordered ->
                    sb.append(
                        "${"　".repeat(ordered.asJsonObject.getInt("indent", 0))}${
                            richTextElementsToString(
                                ordered.asJsonObject["elements"].asJsonArray
                            )
                        }\n"
                    )
                }
            } else if (type == "rt_code_block") {
                sb.append(el.asJsonObject["elements"].asJsonArray.map { it.asJsonObject.getString("content", "") }
                    .joinToString("\n"))
            } else if (type == "section") {
                sb.append(
                    formatMessageText(
                        context,
                        el.asJsonObject["text"].asJsonObject
                    )
                )
            }
        }
        return sb.toString().trim()
    } catch (e: Exception) {
        richText
    }
}

/**
 * Concatenates inline runs. A mention becomes "<@" + user_id + ">", an emoji becomes its "name",
 * and every other run contributes its "content"; missing keys read as empty. It throws if an entry
 * is not a JSON object, and both public callers catch that.
 */
private fun richTextElementsToString(arr: JsonArray): String {
    val sb = StringBuilder()
    for (a in arr) {
        val element = a.asJsonObject.let { richText ->
            var plain = richText.getString("content", "")
            val type = richText.getString("type", "")
            plain = when (type) {
                "rt_mention" -> {
                    "<@${richText.getString("user_id", "")}>"
                }
                "rt_emoji" -> {
                    richText.getString("name", "")
                }
                else -> {
                    plain
                }
            }
            plain
        }
        sb.append(element)
    }
    return sb.toString()
}

/**
 * Maps the EXIF orientation tag to clockwise degrees. Anything other than the three plain
 * rotations gives 0, including mirrored orientations and a missing tag (read as -1). An
 * IOException while reading the file gives -1.
 */
fun getExifRotation(imagePath: String): Int {
    var rotation = 0
    try {
        val orientation = ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
        rotation = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: IOException) {
        e.printStackTrace()
        rotation = -1
    }
    return rotation
}

/**
 * Returns the same instance for 0 degrees. Otherwise it returns a new filtered bitmap rotated
 * about its centre. createBitmap sizes the output to the rotated bounds, so 90 or 270 swaps the
 * sides: 400x300 becomes 300x400.
 */
fun rotateBitmap(bitmap: Bitmap, rotationAngleDegree: Int): Bitmap {
    if (rotationAngleDegree == 0) {
        return bitmap
    }
    val w = bitmap.width
    val h = bitmap.height
    val mtx = Matrix()
    mtx.setRotate(rotationAngleDegree.toFloat(), w / 2f, h / 2f)
    return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
}

/**
 * action runs synchronously on the caller's thread. delayedAction runs about 2 s later on the IO
 * dispatcher, not the main thread. It is skipped if the owner is destroyed first, because
 * lifecycleScope is cancelled then.
 */
fun LifecycleOwner.runNowThenDelayed(
    action: () -> Unit,
    delayedAction: () -> Unit
) {
    action()
    lifecycleScope.launch(Dispatchers.IO) {
        delay(2000)
        delayedAction()
    }
}

/**
 * On a successful preference fetch, a non-null server language is first written to the "Locale"
 * preference. The stored value, or the device language when that value is empty, is then set on a
 * copy of the current configuration. function is invoked on success and on every other result, so
 * callers always get the callback.
 */
fun updateLocale(context: Context, userViewModel: UserViewModel, function: () -> Unit) {
    userViewModel.getUserPreference {
        when (it) {
            is ResultState.OnSuccess-> {
                val config = Configuration(context.resources.configuration)
                val currentLanguage = it.response.language
                if (currentLanguage != null) Pref.putString(
                    "Locale",
                    currentLanguage
                )
                val savedLocale = Pref.getString("Locale", "")
                val locale = if (savedLocale.isNullOrEmpty()) Locale.getDefault().language else savedLocale
                config.setLocale(Locale(locale))
                function.invoke()
            }
            else -> function.invoke()
        }
    }
}

/**
 * Emits x(first, second) once both sources have delivered a non-null value, and again on each
 * later non-null update of either. A null from one source is stored and blocks emission until that
 * source sends a non-null value again. postValue delivers asynchronously on the main thread, and
 * rapid updates may be merged into the latest one.
 */
fun <S, T, R> combineLatest(
    source1: LiveData<S>,
    source2: LiveData<T>,
    x: (first: S, second: T) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    var lastValue1: S? = null
    var lastValue2: T? = null
    result.addSource(source1) {
        lastValue1 = it
        if (it != null) {
            lastValue2?.let { y ->
                result.postValue(x(it, y))
            }
        }
    }
    result.addSource(source2) {
        lastValue2 = it
        lastValue1?.let { first ->
            if (it != null) {
                result.postValue(x(first, it))
            }
        }
    }
    return result
}

/**
 * Compares one String? property of the old and new objects; a null old object counts as changed.
 */
fun <T> isChanged(items: T?, item: T, property1: KProperty1<T, String?>): Boolean {
    items ?: return true
    return property1.get(items) != property1.get(item)
}

/**
 * Uses the same property comparison, but a null old object counts as unchanged, so only a
 * difference between two existing objects returns true.
 */
fun <T> isChangedFromNonNull(items: T?, item: T, property1: KProperty1<T, String?>): Boolean {
    items ?: return false
    return property1.get(items) != property1.get(item)
}

/**
 * True only when the stored last-navigation tag equals this fragment name exactly.
 */
fun isLastNavChannel(): Boolean =
    Pref.getString("SHARED_PREFERENCE_KEY_LAST_NAV_TAG") == "ChannelNavFragment"

/**
 * Same check as isLastNavChannel, against the project fragment's tag.
 */
fun isLastNavProject(): Boolean =
    Pref.getString("SHARED_PREFERENCE_KEY_LAST_NAV_TAG") == "ProjectNavFragment"

// Channels and projects both live under the home tab, so either nav counts as selected while home was the last tab.
fun isChannelNavSelected(): Boolean =
    Pref.getString("SHARED_PREFERENCE_KEY_LAST_NAV_TAG") == "HomeContainerFragment"

/**
 * Reads the same key and compares with the same value as isChannelNavSelected, so the two always
 * return the same result.
 */
fun isProjectNavSelected(): Boolean =
    Pref.getString("SHARED_PREFERENCE_KEY_LAST_NAV_TAG") == "HomeContainerFragment"

/**
 * True only when item 0 is completely visible. A null layout manager, or one that is not a
 * LinearLayoutManager, yields -1 and so false.
 */
fun isAtTop(recyclerView: RecyclerView): Boolean {
    val lm = recyclerView.layoutManager as? LinearLayoutManager
    return (lm?.findFirstCompletelyVisibleItemPosition() ?: -1) == 0
}

// Rebinds the holders around the visible range and refreshes the items a little further out.
fun rebindVisibleItems(recyclerView: RecyclerView) {
    // Gathers the adapter's current data as one flat list. For a ConcatAdapter the children's
    // lists are appended in order, and children that are neither ListAdapter nor PagedListAdapter
    // contribute nothing. Any other adapter type gives an empty list.
    val adapter = recyclerView.adapter ?: return
    val currentList: List<Any?>? = when (adapter) {
        is ListAdapter<*, *> -> adapter.currentList
        is androidx.paging.PagedListAdapter<*, *> -> adapter.currentList
        is ConcatAdapter -> {
            val tempList = mutableListOf<Any?>()
            for (subAdapter in adapter.adapters) {
                val subAdapterList = when (subAdapter) {
                    is ListAdapter<*, *> -> subAdapter.currentList
                    is androidx.paging.PagedListAdapter<*, *> -> subAdapter.currentList
                    else -> listOf()
                } ?: listOf()
                tempList.addAll(subAdapterList)
            }
            tempList
        }
        else -> listOf()
    }
    // Only LinearLayoutManager and its subclasses are handled; any other layout manager returns
    // without touching items.
    val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
    val firstVisible = lm.findFirstVisibleItemPosition()
    val lastVisible = lm.findLastVisibleItemPosition()
    // The bind window reaches two positions past each visible edge, and the loop below excludes
    // its upper bound. With visible positions 5..9, holders 3..10 are rebound directly.
    val startExpose = firstVisible - 2
    val endExpose = lastVisible + 2
    try {
        for (i in startExpose until endExpose) {
            val pos = i
            if (pos >= 0 && pos < lm.itemCount && currentList != null) {
                // Null entries are skipped. A position with no attached holder yields null, and
                // the safe cast below skips it as well.
                val item = currentList[pos] ?: continue
                val holder = recyclerView.findViewHolderForAdapterPosition(pos)
                (holder as? BindingViewHolder<Any>)?.bind(item)
            }
        }
        // The wider window spans ten positions on each side. The condition keeps only positions
        // outside [startExpose, endExpose), which includes endExpose itself. With visible
        // positions 5..9 and enough items, it notifies 0..2 and 11..18.
        for (i in (firstVisible - 10) until (lastVisible + 10)) {
            val pos = i
            if (pos >= 0 && pos < lm.itemCount) {
                if (pos !in startExpose..endExpose || pos < startExpose || pos >= endExpose) {
                    adapter.notifyItemChanged(pos)
                }
            }
        }
    } catch (e: Exception) {
        // Any failure during rebinding is logged, and the rest of both loops is abandoned.
        Log.e("RecyclerView.rebind", e.toString())
    }
}

/**
 * Labels the keyboard's action key with the search string while keeping IME_ACTION_DONE as the
 * action id. A null editText makes every step a no-op.
 */
fun setupImeSearchAction(context: Context, editText: EditText?) {
    editText?.setRawInputType(InputType.TYPE_CLASS_TEXT)
    editText?.setImeActionLabel(
        context.resources.getString(R.string.title_search),
        EditorInfo.IME_ACTION_DONE
    )
    editText?.imeOptions = EditorInfo.IME_ACTION_DONE
    editText?.setOnEditorActionListener { textView, i, keyEvent ->
        return@setOnEditorActionListener if (keyEvent == null) {
            when (i) {
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT -> true
                EditorInfo.IME_ACTION_DONE -> {
                    editText.clearFocus()
                    val imm =
                        (context as BaseActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(textView.windowToken, 0)
                    true
                }
                else -> false
            }
        } else if (i == EditorInfo.IME_NULL) {
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {

            }
            true
        } else {
            false
        }
    }
}

/**
 * Builds a Comparator from a string key using the character-wise compareNaturalStrings, not the
 * token-wise order that sortByNatural uses.
 */
fun <T> compareByAction(
    action: (T) -> String
): Comparator<T> = Comparator { a, b ->
    action(a).compareNaturalStrings(action(b))
}

/**
 * Sorts in place by the key using compareNaturalWith. sortWith is stable, so items with equal keys
 * keep their relative order.
 */
fun <T> MutableList<T>.sortByNatural(
    action: (T) -> String
) {
    sortWith { a, b ->
        action(a).compareNaturalWith(action(b))
    }
}

/**
 * Steps through the tokens that InputRules.patternN finds in both strings, in parallel, until a
 * pair differs. A token whose first capture group matched sorts before one whose group did not.
 * Two such tokens, or two digit-only tokens, compare numerically when possible; otherwise they
 * fall back to compareNaturalStrings. If every pair ties, the string with tokens left over sorts
 * after the other.
 */
private fun String.compareNaturalWith(other: String): Int {
    var mr1 = InputRules.patternN.find(this)
    var mr2 = InputRules.patternN.find(other)
    var result = 0
    while (mr1 != null && mr2 != null && result == 0) {
        val strVal1 = mr1.value
        val strVal2 = mr2.value
        val isNum1 = mr1.groupValues[1].isNotEmpty()
        val isNum2 = mr2.groupValues[1].isNotEmpty()
        if (isNum1 && !isNum2) {
            result = -1
        } else if (!isNum1 && isNum2) {
            result = 1
        } else if (isNum1 && isNum2) {
            // Both tokens are numeric. Digit-only tokens are compared by numeric value, others as text.
            result = if (TextUtils.isDigitsOnly(strVal1) && TextUtils.isDigitsOnly(strVal2)) {
                // BigInteger keeps arbitrarily long digit runs from overflowing. "2" vs "10" gives
                // -1 here, while a character comparison would give 1.
                BigInteger(strVal1).compareTo(BigInteger(strVal2))
            } else {
                strVal1.compareNaturalStrings(strVal2)
            }
        } else if (strVal1.isNotEmpty() && strVal2.isNotEmpty() &&
            TextUtils.isDigitsOnly(strVal1) && TextUtils.isDigitsOnly(
                strVal2
            )
        ) {
            // both are numbers. compare as number
            val num1 = BigInteger(strVal1)
            val num2 = BigInteger(strVal2)
            result = num1.compareTo(num2)
        } else {
            // simple string. compare as string
            result = strVal1.compareNaturalStrings(strVal2)
        }
        // Both matchers advance together, so tokens are paired strictly by index.
        mr1 = mr1.next()
        mr2 = mr2.next()
    }
    if (result == 0) {
        result = when {
            mr1 != null -> 1
            mr2 != null -> -1
            else -> 0
        }
    }
    return result
}

/**
 * A null user or a null name sorts after any name.
 */
fun compareUsersByName(a: User?, b: User?): Int {
    return a?.userName.compareNaturalStrings(b?.userName)
}

/**
 * Nulls sort last, and characters are compared case-insensitively first. At the first difference,
 * a special character sorts before a non-special one; otherwise the lowercase forms decide. So
 * "_a" precedes "a" and "apple" precedes "Banana". If the first difference is only in case, the
 * raw chars decide, putting uppercase first, and this outranks later letters: "Ab" sorts before
 * "aa". When one string is a prefix of the other, the final compareTo puts the shorter first.
 */
private fun String?.compareNaturalStrings(other: String?): Int {
    if (this == null && other == null) {
        return 0
    } else if (this == null) {
        return 1
    } else if (other == null) {
        return -1
    }
    val minLength = min(length, other.length)
    for (i in 0..minLength) {
        if (length > i && other.length > i) {
            val c1 = this[i]
            val c2 = other[i]
            if (c1.toString().lowercase() != c2.toString().lowercase()) {
                return if (c1.isSpecialChar() && !c2.isSpecialChar()) {
                    -1
                } else if (!c1.isSpecialChar() && c2.isSpecialChar()) {
                    1
                } else {
                    return c1.toString().lowercase().compareTo(c2.toString().lowercase())
                }
            }
            if (c1 != c2) return c1.compareTo(c2)
            if (i == minLength) break
        }
    }
    return compareTo(other)
}

/**
 * True for everything at or below '/', which covers control characters, space and the punctuation
 * before '0'. It is also true for ':'..'@', '['..'`' and '{'..'~'. Digits, ASCII letters and all
 * characters above '~' count as not special.
 */
fun Char.isSpecialChar(): Boolean {
    return this <= '/' || this in ':'..'@' || this in '['..'`' || this in '{'..'~'
}

/**
 * Writes the flags into the existing AppBarLayout params and then reassigns them, because
 * reassigning layoutParams is what requests a new layout pass for the change.
 */
fun setToolbarScrollFlags(layout: CollapsingToolbarLayout?, flags: Int) {
    (layout?.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = flags
    layout?.layoutParams = layout?.layoutParams as? AppBarLayout.LayoutParams
}

/**
 * Throws ClassCastException unless the layout's params are AppBarLayout.LayoutParams, that is,
 * unless it sits in an AppBarLayout.
 */
fun getToolbarScrollFlags(layout: CollapsingToolbarLayout): Int {
    return (layout.layoutParams as AppBarLayout.LayoutParams).scrollFlags
}

/**
 * An unknown status, with no value posted yet, counts as online. When offline, the action is
 * dropped and an alert with the no-connection message is shown instead.
 */
fun Context.runIfOnline(action: () -> Unit) {
    val isOnline = NetworkReceiver.getStatusLiveData().value?.isConnected() ?: true
    if (isOnline) action() else {
        DialogFactory.createDialog(this, R.style.SnowyAlertDialogTheme, R.style.SnowyDialogMessage)
            .apply {
                setMessage(R.string.no_network_connection_detected)
                show()
            }
    }
}

/**
 * From API 28, WebView refuses to share one data directory between processes. Any process other
 * than the main one, whose name equals the package name, therefore gets its own directory suffix.
 * Earlier versions do nothing.
 */
fun WebView.setupWebViewDataDirectory() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val process = Application.getProcessName()
        if (process != context.packageName) {
            WebView.setDataDirectorySuffix(process)
        }
    }
}

/**
 * Produces text to splice directly into SQL. null becomes an empty quoted string, and a Boolean
 * becomes 1 or 0. A String is quoted with inner single quotes doubled. Any other value is
 * serialized to JSON by the shared Gson and quoted the same way, so the number 5 arrives as '5'.
 */
fun toSqlLiteral(value: Any?): String = when (value) {
    null -> "''"
    is Boolean -> if (value) "1" else "0"
    is String -> DatabaseUtils.sqlEscapeString(value)

    else -> DatabaseUtils.sqlEscapeString(TypeTokens.gson.toJson(value))
}

@JvmName("toSqlLiteralOf")
fun Any?.toSqlLiteral(): String = toSqlLiteral(this)

/**
 * Turns Gson's array text into a parenthesised list by dropping the brackets. listOf(1, 2) gives
 * "(1,2)" and an empty list gives "()". Strings keep Gson's double quotes, as in ("a","b").
 */
fun <T> List<T>.toSqlList(): String {
    return "(${TypeTokens.gson.toJson(this).substring(1).dropLast(1)})"
}

/**
 * Doubles embedded single quotes and wraps the result in single quotes, so it's becomes 'it''s'. A
 * null receiver produces 'null', with the word as text.
 */
fun String?.toSqlQuoted(): String {
    return "'${this?.replace("'", "''")}'"
}

/**
 * Both executors are created on the first toPagedList call and are not shut down here. Being
 * single-threaded, they serialize loads and notifications for every list built this way.
 */
private val pagedListFetchExecutor by lazy { Executors.newSingleThreadExecutor() }
private val pagedListNotifyExecutor by lazy { Executors.newSingleThreadExecutor() }

/**
 * Builds a PagedList over the in-memory list with placeholders off and an initial load the same
 * size as one page. A chunkSize of 0 returns null instead of building.
 */
fun <T : Any> List<T>.toPagedList(
    chunkSize: Int
): PagedList<T>? {
    if (chunkSize == 0) return null

    val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(chunkSize)
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(chunkSize)
        .build()
    val datasourceFactory = ListPageDataSource<T>(this)
    val pagedListBuilder =
        PagedList.Builder(datasourceFactory, pagedListConfig)
    // All calls share two single-thread executors, one for fetching and one for notifying.
    val executorCached =
        pagedListFetchExecutor
    pagedListBuilder.setFetchExecutor(executorCached)
    val executorNotify =
        pagedListNotifyExecutor
    pagedListBuilder.setNotifyExecutor(executorNotify)

    return pagedListBuilder.build()
}

/**
 * Runs block on lifecycleScope's default main dispatcher. It is cancelled when the owner is
 * destroyed, and no exception handling is added here.
 */
fun LifecycleOwner.launchBlock(
    block: suspend () -> Unit
) {
    lifecycleScope.launch {
        block()
    }
}

// Reads the payload part of a JWT without verifying it.
fun String.toDecodedToken(): DecodedToken? {
    // Only the second dot-separated segment is decoded. A string with no dot, invalid Base64 or
    // JSON that Gson rejects leaves token null, because the catch swallows everything. API 26 and
    // later use java.util.Base64's URL decoder, while older releases use the Android URL_SAFE
    // decoder.
    var token: DecodedToken? = null
    try {
        val chunks = split(".")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decoder = Base64.getUrlDecoder()
            val payload = String(decoder.decode(chunks[1]))
            token = TypeTokens.gson.fromJson(payload, TypeTokens.decodedTokenType)
        } else {
            val payload = String(android.util.Base64.decode(chunks[1], android.util.Base64.URL_SAFE))
            token = TypeTokens.gson.fromJson(payload, TypeTokens.decodedTokenType)
        }
    } catch (e: Exception) {
    }
    return token
}

/**
 * Looks the id up first in the cache chosen by isAccountUser. If converting that entry yields
 * null, it tries the other cache. A missing entry is replaced by an "unknown" placeholder before
 * conversion, and if both conversions give null, User("unknown") is returned. Users whose userType
 * is 3 or 4 are rebuilt from AccountUserViewModel.findUser.
 */
fun getUserByID(userID: String, isAccountUser: Boolean): User {
    var user: User? = if (isAccountUser) {
        User.toNullableUser(
            SimpleAccountUser.toAccountUser(
                AccountUserViewModel.userHashMap[userID] as SimpleAccountUser? ?: SimpleAccountUser("unknown")
            )
        )
    } else {
        SimpleUser.toUser(UserViewModel.userHashMap[userID] as SimpleUser? ?: SimpleUser("unknown"))
    }
    if (user == null) {
        user = if (isAccountUser) {
            SimpleUser.toUser(UserViewModel.userHashMap[userID] as SimpleUser? ?: SimpleUser("unknown"))
        } else {
            User.toNullableUser(
                SimpleAccountUser.toAccountUser(
                    AccountUserViewModel.userHashMap[userID] as SimpleAccountUser? ?: SimpleAccountUser("unknown")
                )
            )
        }
    }
    if (user == null) {
        return User("unknown")
    }
    if (user.userType == 3 || user.userType == 4) {
        return SimpleUser.toUser(SimpleAccountUser.toSimpleUser(AccountUserViewModel.findUser(user.userID)))
    }
    return user
}

/**
 * Plays a 10 ms one-shot vibration. API 31 and later use VibrationEffect with amplitude 1, the
 * lowest non-zero level; earlier releases use the plain duration call.
 */
fun Context.vibrateTick() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        vibrator.vibrate(
            VibrationEffect.createOneShot(10, 1)
        )
    } else {
        vibrator.vibrate(
            10
        )
    }
}

/**
 * Unwraps ContextWrapper layers until it finds a BaseActivity. It throws ClassCastException if the
 * chain ends without one, for example with the application context.
 */
fun getBaseActivity(context: Context): BaseActivity {
    var current = context
    while (current !is BaseActivity && current is ContextWrapper) {
        current = current.baseContext
    }
    return current as BaseActivity
}

/**
 * Parses with the shared Gson and returns null on any exception instead of throwing.
 */
fun <T> String.fromJson(
    classOfT: Class<T>?
): T? = try {
    TypeTokens.gson.fromJson(this, classOfT)
} catch (_: Exception) {
    null
}

/**
 * Combines the current user id, the epoch milliseconds and a random number below 1,000,000. Two
 * ids for the same user collide only if both are created in the same millisecond with the same
 * random draw.
 */
fun generateTempId(): String = "swit_${User.currentUserID}_${Date().time}_${Random().nextInt(1000000)}"

/**
 * Uses the system display density rather than any context's, so 16 dp at density 2.0 gives 32f.
 */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

@JvmName("dpToPxOf")
fun Int.dpToPx(): Float = dpToPx(this)

/**
 * Property form of the same conversion. Its getter compiles to a differently named method, so it
 * needs no rename.
 */
val Int.dpToPx: Float get() = dpToPx(this)

/**
 * color is a color resource id, resolved through ContextCompat against the given context; it is
 * not a raw ARGB value.
 */
fun colorStateListOf(context: Context, color: Int): ColorStateList =
    ColorStateList.valueOf(ContextCompat.getColor(context, color))

/**
 * Cancels the notification with this id through the manager returned by getNotificationManager.
 */
fun cancelNotification(context: Context, id: Int) {
    getNotificationManager(context).cancel(id)
}

fun <T> toChunks(source: kotlin.sequences.Sequence<T>, size: Int): kotlin.sequences.Sequence<List<T>> = ChunkedSequence(source, size)

/**
 * Copies every element to rebuild the list with item first, so each call costs time proportional
 * to the list size.
 */
fun <T> ArrayList<T>.addToFront(item: T) {
    val newList = listOf(item) + toList()
    clear()
    addAll(newList)
}

/**
 * Inserts the items in reverse order at the front: [x] with cList [a, b] becomes [b, a, x].
 */
fun <T> ArrayList<T>.addAllToFront(cList: Iterable<T>) {
    val newList = cList.toList().reversed() + toList()
    clear()
    addAll(newList)
}

/**
 * Records this exception in Firebase Crashlytics as a non-fatal and does not rethrow.
 */
fun Exception.report() {
    FirebaseCrashlytics.getInstance().recordException(this)
}

/**
 * Debounced through the shared lastClickTime, so the 400 ms gap is measured across all views using
 * onClick or onNetworkCheckClick. Because of abs, a clock that jumps backwards by more than 400 ms
 * also lets the click through.
 */
fun View.onClick(action: () -> Unit) {
    bindClick { _ ->
        val currentTimeMillis = System.currentTimeMillis()
        if (abs(currentTimeMillis - lastClickTime) > 400L) {
            lastClickTime = currentTimeMillis
            action()
        }
    }
}

/**
 * Has no debounce and passes the receiver view to action.
 */
fun View.onViewClick(action: (View) -> Unit) {
    setOnClickListener { action(this) }
}

/**
 * Applies the same shared debounce as onClick, then defers to runIfOnline. A click accepted while
 * offline shows the no-connection dialog and still updates lastClickTime.
 */
fun View.onNetworkCheckClick(action: () -> Unit) {
    bindClick { _ ->
        val currentTimeMillis = System.currentTimeMillis()
        if (abs(currentTimeMillis - lastClickTime) > 400L) {
            lastClickTime = currentTimeMillis
            context.runIfOnline(action)
        }
    }
}

/**
 * callback runs on the main thread once the owner is at least CREATED. Exceptions other than
 * cancellation go to report() instead of crashing.
 */
fun LifecycleOwner.launchWhenCreated(
    callback: () -> Unit
) {
    lifecycleScope.launchWhenCreated {
        try {
            if (!isActive) return@launchWhenCreated
            callback()
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Same as launchWhenCreated, except that it waits for the owner to reach RESUMED.
 */
fun LifecycleOwner.launchWhenResumed(
    s: () -> Unit
) {
    lifecycleScope.launchWhenResumed {
        try {
            if (!isActive) return@launchWhenResumed
            s()
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * suspendBlock runs on Dispatchers.Default. whenResumed then waits for RESUMED and runs
 * resumedBlock on the main thread. Failures in either part are reported, and cancellation,
 * including the owner being destroyed while waiting, is ignored.
 */
fun <T> LifecycleOwner.suspendLaunchWhenResumedOnNullable(suspendBlock: suspend () -> T?, resumedBlock: (T?) -> Unit) {
    lifecycleScope.launch(Dispatchers.Default) {
        try {
            if (!isActive) return@launch
            val data = suspendBlock()
            whenResumed {
                resumedBlock(data)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Works like the resumed variant, but loads on the IO dispatcher and waits only for CREATED before
 * calling back.
 */
fun <T> LifecycleOwner.suspendLaunchWhenCreatedOnNullable(suspendBlock: suspend () -> T?, callback: (T?) -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val data = suspendBlock()
            whenCreated {
                callback(data)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Unlike suspendLaunchWhenCreatedOnNullable, the callback is handed to a new coroutine started
 * with launchWhenCreated, so this try/catch covers suspendBlock alone.
 */
fun <T> LifecycleOwner.suspendLaunchWhenCreated(suspendBlock: suspend () -> T?, resumedBlock: (T?) -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val data = suspendBlock() as T
            lifecycleScope.launchWhenCreated {
                resumedBlock(data)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Loads on IO and calls back once CREATED, like suspendLaunchWhenCreatedOnNullable. The Deferred
 * from async is not returned, so the callback is the only way to receive the value.
 */
fun <T> LifecycleOwner.suspendAsyncWhenCreatedOnNullable(suspendBlock: suspend () -> T?, resumedBlock: (T?) -> Unit) {
    lifecycleScope.async(Dispatchers.IO) {
        if (!isActive) return@async
        val data = suspendBlock()
        whenCreated {
            resumedBlock(data)
        }
    }
}

/**
 * Non-suspending variant: block runs on the IO dispatcher, then callback waits for CREATED.
 */
fun <T> LifecycleOwner.launchWhenCreatedOnNullable(
    block: () -> T?,
    callback: (T?) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val data = block()
            whenCreated {
                callback(data)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Waits 250 ms on Dispatchers.Default, then starts a separate launchWhenCreated coroutine. s
 * therefore runs on the main thread no earlier than 250 ms after the call.
 */
fun LifecycleOwner.launchDelayed(
    s: () -> Unit
) {
    lifecycleScope.launch(Dispatchers.Default) {
        delay(250L)
        launchWhenCreated(s)
    }
}

/**
 * block runs on Dispatchers.Default, not the main thread, after the given delay; a delay of 0 or
 * less does not suspend.
 */
fun LifecycleOwner.suspendLaunch(
    delay: Long = 0,
    block: suspend () -> Unit
) {
    lifecycleScope.launch(Dispatchers.Default) {
        try {
            if (!isActive) return@launch
            delay(delay)
            block()
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * When no view flow exists for type, the workspace lookup is skipped and null is passed; the
 * callback waits for RESUMED. This variant reads getNullableViewFlow, while getCurrentViewFlow
 * reads getNullableLastViewFlow.
 */
fun LifecycleOwner.getCurrentWorkspace(
    viewFlowViewModel: ViewFlowViewModel,
    workspaceViewModel: WorkspaceViewModel,
    type: Int,
    function: (Workspace?) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val currentViewFlow = viewFlowViewModel.getNullableViewFlow(type)
            val workspace = currentViewFlow?.let {
                workspaceViewModel.getCurrentWorkspace(currentViewFlow.wsID)
            }
            whenResumed {
                function(workspace)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Reads the last view flow for type on IO and calls back with it, possibly null, once the owner is
 * CREATED.
 */
fun LifecycleOwner.getCurrentViewFlow(
    viewFlowViewModel: ViewFlowViewModel,
    type: Int,
    function: (ViewFlowEntity?) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val currentViewFlow = viewFlowViewModel.getNullableLastViewFlow(type)
            whenCreated {
                function(currentViewFlow)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * A null wsID is passed to the view model as an empty string. The callback waits for the
 * fragment's own lifecycle, not its view lifecycle, to reach RESUMED.
 */
fun Fragment.getCurrentWorkspace(
    workspaceViewModel: WorkspaceViewModel,
    wsID: String?,
    function: (Workspace?) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val workspace = workspaceViewModel.getCurrentWorkspace(wsID ?: "")
            whenResumed {
                function(workspace)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Loads the project by id and type on IO and calls back with it, possibly null, once the fragment
 * is RESUMED.
 */
fun Fragment.getCurrentProject(
    joinedProjectViewModel: JoinedProjectViewModel,
    prjID: String,
    type: Int,
    function: (Project?) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val project = joinedProjectViewModel.getProject(prjID, type)
            whenResumed {
                function(project)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Uses the same pattern for a single task looked up by id.
 */
fun Fragment.getCurrentTask(
    taskDetailViewModel: TaskDetailViewModel,
    taskID: String,
    function: (Task?) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val task = taskDetailViewModel.getTaskByID(taskID)
            whenResumed {
                function(task)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * The project is looked up by the view flow's prjID only when a last view flow exists; otherwise
 * both callback arguments are null.
 */
fun Fragment.getCurrentViewFlowAndProject(
    viewFlowViewModel: ViewFlowViewModel,
    joinedProjectViewModel: JoinedProjectViewModel,
    type: Int,
    function: (ViewFlowEntity?, Project?) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val currentViewFlow = viewFlowViewModel.getNullableLastViewFlow(type)
            val project = currentViewFlow?.let {
                joinedProjectViewModel.getProject(currentViewFlow.prjID, type)
            }
            whenResumed {
                function(currentViewFlow, project)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Same as getCurrentViewFlowAndProject, but resolves the view flow's chID to a joined channel.
 */
fun Fragment.getCurrentViewFlowAndChannel(
    viewFlowViewModel: ViewFlowViewModel,
    joinedChannelViewModel: JoinedChannelViewModel,
    type: Int,
    function: (ViewFlowEntity?, Channel?) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val currentViewFlow = viewFlowViewModel.getNullableLastViewFlow(type)
            val channel = currentViewFlow?.let {
                joinedChannelViewModel.getChannel(currentViewFlow.chID)
            }
            whenResumed {
                function(currentViewFlow, channel)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Projects are fetched even when no view flow exists, using an empty workspace id in that case.
 * Null entries are dropped before the callback.
 */
fun Fragment.getCurrentViewFlowAndProjects(
    viewFlowViewModel: ViewFlowViewModel,
    projectViewModel: ProjectViewModel,
    type: Int,
    function: (ViewFlowEntity?, List<Project>) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val currentViewFlow = viewFlowViewModel.getNullableViewFlow(type)
            val projects = projectViewModel.getProjects(currentViewFlow?.wsID ?: "")
            whenResumed {
                function(currentViewFlow, projects.filterNotNull())
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Same as the LifecycleOwner getCurrentWorkspace, but passes the view flow to the callback
 * together with the workspace.
 */
fun Fragment.getCurrentViewFlowAndWorkspace(
    viewFlowViewModel: ViewFlowViewModel,
    workspaceViewModel: WorkspaceViewModel,
    type: Int,
    function: (ViewFlowEntity?, Workspace?) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            if (!isActive) return@launch
            val currentViewFlow = viewFlowViewModel.getNullableViewFlow(type)
            val workspace = currentViewFlow?.let {
                workspaceViewModel.getCurrentWorkspace(currentViewFlow.wsID)
            }
            whenResumed {
                function(currentViewFlow, workspace)
            }
        } catch (e: CancellationException) {
            // NOOP
        } catch (e: Exception) {
            e.report()
        }
    }
}

/**
 * Null users and null names sort last. Other names compare case-insensitively as plain text, so
 * "b" and "B" tie at 0, whereas compareUsersByName puts "B" first.
 */
fun userNameComparator(): Comparator<User> {
    return object : Comparator<User> {
        override fun compare(o1: User?, o2: User?): Int {
            val username1 = o1?.userName
            val username2 = o2?.userName

            return if (username1 == null && username2 == null) {
                0
            } else if (username1 == null) {
                1
            } else if (username2 == null) {
                -1
            } else {
                username1.compareTo(username2, ignoreCase = true)
            }
        }
    }
}
