/*
 * Turns emoji shortcodes in spannable text into image spans, and fetches missing custom emoji
 * images into app storage. replaceEmojiSpans takes each image from bundled assets, from the
 * activity's cachingMap or from files under filesDir. When a custom still image is missing, it
 * shows a fallback and calls downloadEmoji. downloadEmoji tracks pending ids in a shared set and
 * sends one local broadcast when that set becomes empty.
 */
package app.utils
import androidx.core.graphics.drawable.toBitmap

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import androidx.core.content.ContextCompat
import app.binding.CenteredImageSpan
import app.network.FileDownloader
import io.noties.markwon.core.spans.CodeBlockSpan
import io.noties.markwon.core.spans.CodeSpan
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseActivity
import io.swit.base.database.model.Emoji
import io.swit.viewmodels.EmojiViewModel
import java.io.File
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.GifDrawable

/**
 * Ids of emojis whose download has started but whose callback has not yet run; the set is touched
 * from IO coroutines and from download callbacks.
 */
private val downloadedIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

/**
 * Read-only view of that same live set, not a copy.
 */
val downloadingIds: Set<String> get() = downloadedIds

fun downloadEmoji(context: Context, emoji: Emoji) {
    // Quick skip before launching a coroutine; the add below is the real claim, since two calls
    // can both pass this check.
    if (downloadedIds.contains(emoji.emojiID)) return
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val emojiFile = File(context.filesDir.absolutePath, emoji.image)
            // Image paths that resolve outside filesDir, such as ones climbing out with "..", are
            // refused.
            if (!isInsideDir(context.filesDir, emojiFile)) return@launch
            // The parent folder is the image path up to its last slash, so "/c/w/a.png" gives
            // filesDir + "/c/w"; a path with no slash throws here and ends in the catch.
            val subPath = context.filesDir.absolutePath + emoji.image.subSequence(0, emoji.image.lastIndexOf("/"))
            val folder = File(subPath)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            if (!emojiFile.exists()) {
                // add returns false when another call already claimed this id, so one download per
                // emoji runs at a time.
                if (!downloadedIds.add(emoji.emojiID)) return@launch
                FileDownloader.download(emoji.image, emojiFile) {
                    // Removing the id and checking for emptiness under the set's own lock keeps
                    // other threads from changing the set between the two steps.
                    val allDone = synchronized(downloadedIds) {
                        downloadedIds.remove(emoji.emojiID)
                        downloadedIds.isEmpty()
                    }
                    // The broadcast goes out only when this was the last pending download, not
                    // once per emoji.
                    if (allDone) {
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(SwitApplication.appContext).sendBroadcast(Intent("io.swit.base.consts.BROADCAST.EMOJI_DOWNLOADED"))
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
/**
 * Canonical paths resolve ".." and symlinks; the trailing separator stops a sibling such as
 * "files2" from matching "files".
 */
private fun isInsideDir(base: File, file: File): Boolean {
    val basePath = base.canonicalFile.path
    val targetPath = file.canonicalFile.path
    return targetPath.startsWith(basePath + File.separator)
}

fun readAssetText(context: Context, file: String): String {
    var string: String?
    context.assets.open(file).run {
        val buffer = ByteArray(available())
        read(buffer)
        close()
        string = String(buffer, Charsets.UTF_8)
    }
    return string!!
}

/**
 * Returns true when at least one GIF span was set. Matches with no known emoji name, or
 * overlapping inline or block code spans, stay as text. Custom emojis need context to be a
 * BaseActivity, whose cachingMap holds decoded images keyed by image path.
 */
fun replaceEmojiSpans(context: Context, builder: SpannableStringBuilder): Boolean {
    var hasGif = false
    val shortCodeMatch = InputRules.shortcodePattern.findAll(builder.toString())
    for (match in shortCodeMatch) {
        val name = match.groupValues[1]
        val emojiList = EmojiViewModel.emojiHashMap.values.filter { it.name == name }

        // The match range is inclusive, so last + 1 gives the exclusive end that span APIs expect.
        val codeSpans = builder.getSpans(match.range.first, match.range.last + 1, CodeSpan::class.java)
        val codeBlockSpans = builder.getSpans(match.range.first, match.range.last + 1, CodeBlockSpan::class.java)
        if (emojiList.isNotEmpty() && codeSpans.isEmpty() && codeBlockSpans.isEmpty()) {
            // When several emojis share a name the custom one wins; if none of them is custom the
            // first one is used.
            val selectedEmoji = if (emojiList.size == 1) emojiList.first() else { emojiList.firstOrNull { it.isCustom() } ?: emojiList.first() }
            var result: Pair<Bitmap, Boolean>

            // Built-in emojis are read from assets under "emoji/"; an unreadable asset falls back
            // to the share_a vector drawable.
            val imageSpan: DynamicDrawableSpan = if (!selectedEmoji.isCustom()) {

                val stream = "emoji/${selectedEmoji.image}"
                var bitmap: Bitmap? = null
                try {
                    context.assets.open(stream).use {
                        bitmap = BitmapFactory.decodeStream(it)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (bitmap == null) {
                    bitmap = (ContextCompat.getDrawable(context, R.drawable.share_a) as VectorDrawable).toBitmap()
                }
                CenteredImageSpan(context, bitmap!!)
            } else if (selectedEmoji.image.contains(".gif")){
                val filePath = selectedEmoji.image
                val cachingMap = (context as BaseActivity).cachingMap
                val path: String = context.filesDir.absolutePath + filePath
                val file = File(path)
                var gifDrawable: GifDrawable? = null
                if (file.exists()) {
                    if (cachingMap.containsKey(filePath)) {
                        gifDrawable = cachingMap[filePath] as GifDrawable
                    } else {
                        gifDrawable = GifDrawable(context.contentResolver, Uri.fromFile(file))
                    }
                    // A loop count of 0 makes the GIF repeat without end.
                    gifDrawable.loopCount = 0
                    cachingMap[filePath] = gifDrawable
                }

                // A GIF that is not yet on disk gets the placeholder and does not set hasGif.
                if (gifDrawable == null){
                    CenteredImageSpan(ContextCompat.getDrawable(context, R.drawable.emoji_placeholder)!!)
                }else{
                    hasGif = true
                    CenteredImageSpan(gifDrawable)
                }

            } else  {
                val filePath = selectedEmoji.image
                val cachingMap = (context as BaseActivity).cachingMap
                val file = File(context.filesDir, filePath)
                var bitmap = try {
                    if (cachingMap.containsKey(filePath)) {
                        cachingMap[filePath] as Bitmap
                    } else {
                        BitmapFactory.decodeFile(file.absolutePath)
                    }
                } catch (e: IOException) {
                    null
                }
                if (bitmap != null)
                    cachingMap[filePath] = bitmap
                val displayBitmap = bitmap ?: (ContextCompat.getDrawable(context, R.drawable.share_a) as VectorDrawable).toBitmap()
                result = displayBitmap to (bitmap != null)
                // Only a missing still image starts a download; the fallback bitmap is shown
                // meanwhile.
                if (!result.second) {
                    downloadEmoji(context, selectedEmoji)
                }

                CenteredImageSpan(context, result.first)
            }
            // Every replaced emoji is forced to 75 by 75 pixels, whatever the image size.
            imageSpan.drawable.setBounds(0, 0, 75, 75)
            builder.setSpan(imageSpan, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return hasGif
}
