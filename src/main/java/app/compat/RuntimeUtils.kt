/*
 * Holds a stack trace trimmer that collapses long runs of repeated frames, plus companion helpers
 * exposed statically to Java: page bundle comparison, a permission check that also consults the
 * matching app op, stream copying, clamping, hashing, Result failure wrapping and unwrapping, and
 * lifecycle lookups. The helpers keep no state. readAllBytes is built on copyStream, and
 * throwOnFailure undoes createFailure. The file-wide suppression is what lets the code name
 * kotlin.Result.Failure, which is internal to the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.media.browse.MediaBrowser
import android.view.View
import androidx.core.app.AppOpsManagerCompat
import androidx.core.util.ObjectsCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy

class RuntimeUtils : StackTraceTrimmingStrategy {
    companion object {
        /**
         * Two bundles match when they are equal by ==, or when their EXTRA_PAGE and
         * EXTRA_PAGE_SIZE values agree, with a missing key read as -1. A null side counts as a
         * bundle holding neither key, so null compared with a bundle that holds page 0 gives
         * false.
         */
        @JvmStatic
        infix fun Bundle?.isSamePageBundle(other: Bundle?): Boolean = if (this == other) true
        else if (this == null) {
            other!!.getInt(MediaBrowser.EXTRA_PAGE, -1) == -1 && other.getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1) == -1
        } else if (other == null) {
            getInt(MediaBrowser.EXTRA_PAGE, -1) == -1 && getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1) == -1
        } else {
            getInt(MediaBrowser.EXTRA_PAGE, -1) == other.getInt(MediaBrowser.EXTRA_PAGE, -1) && getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1) == other.getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1)
        }

        /**
         * Returns 0 when granted and -1 when checkPermission denies or no package can be found for
         * the uid. Returns -2 when the permission is granted but its app op is refused. A
         * permission without an app op stops at the plain check.
         */
        @JvmStatic
        fun checkAppPermission(context: Context, permission: String): Int {
            val myPid: Int = Process.myPid()
            val myUid: Int = Process.myUid()
            var targetPackage: String? = context.getPackageName()
            var checkResult: Int = context.checkPermission(permission, myPid, myUid)
            if (checkResult != -1) {
                val op: String? = AppOpsManagerCompat.permissionToOp(permission)
                if (op != null) {
                    if (targetPackage == null) {
                        // Falls back to the first package that shares this uid; a null or empty
                        // list ends with -1.
                        val packagesForUid: Array<String>? = context.getPackageManager().getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        targetPackage = packagesForUid[0]
                    }
                    // Both uids come from Process.myUid(), so isSelfCheck depends only on whether
                    // targetPackage is the context's own package. Self checks go through
                    // checkOrNoteProxyOp, and all others through noteProxyOpNoThrow.
                    val proxyUid: Int = Process.myUid()
                    val proxyPackage: String = context.getPackageName()
                    val isSelfCheck: Boolean = proxyUid == myUid && ObjectsCompat.equals(proxyPackage, targetPackage)
                    if (!isSelfCheck) {
                        if (AppOpsManagerCompat.noteProxyOpNoThrow(context, op, targetPackage) == 0) {
                            return 0
                        }
                        return -2
                    } else if (AppOpsManagerCompat.checkOrNoteProxyOp(context, myUid, op, targetPackage) == 0) {
                        return 0
                    } else {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

        /**
         * Reads into a buffer of size bytes until read reports end of stream with a negative
         * count, writing each chunk and returning the total copied. Neither stream is closed or
         * flushed here.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(value: InputStream, output: OutputStream, size: Int): Long {
            val buffer = ByteArray(size)
            var count: Long = 0
            while (true) {
                val n: Int = value.read(buffer)
                if (n < 0) {
                   break
                }
                output.write(buffer, 0, n)
                count += n.toLong()
            }
            return count
        }

        @JvmStatic
        fun readAllBytes(stream: InputStream): ByteArray {
            // Starts the output buffer at available() when that exceeds 8192, which avoids
            // regrowth for streams that know their length; the copy still reads to end of stream
            // whatever the estimate.
            val buffer = ByteArrayOutputStream(Math.max(8192, stream.available()))
            copyStream(stream, buffer, 8192)
            return buffer.toByteArray()
        }

        /**
         * The bounds are tested in order, so when min exceeds max every value below min gives min;
         * NaN fails both tests and is returned unchanged.
         */
        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float =
                when {
                    value < min -> min
                    value > max -> max
                    else -> value
                }

        /**
         * Example: clampInt(15, 0, 10) gives 10, and clampInt(-3, 0, 10) gives 0.
         */
        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int =
                when {
                    value < min -> min
                    value > max -> max
                    else -> value
                }

        @JvmStatic
        fun String.computeHashCode(): Int = hashCode()

        /** Notification id of a string key: its hashCode. */
        fun stringHash(value: String): Int = value.computeHashCode()

        /**
         * Returns the failure boxed as Any, the form a failed Result takes at runtime;
         * throwOnFailure is its counterpart.
         */
        @JvmStatic
        fun createFailure(exception: Throwable): Any = Result.Failure(exception)

        @JvmStatic
        fun LifecycleOwner.lifecycleCoroutineScope(): LifecycleCoroutineScope = lifecycle.coroutineScope

        @JvmStatic
        fun setViewLifecycleOwner(view: View, owner: LifecycleOwner?) {
            // tag id under which the view keeps its lifecycle owner
            view.setTag(2131366035, owner)
        }

        /**
         * Rethrows the exception stored by createFailure; any other value, including null, passes
         * without effect.
         */
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is Result.Failure) {
                throw value.exception
            }
        }
    }

    /**
     * lastIndex records where each frame was last seen. When a frame recurs at i after an earlier
     * sighting at num, the span from num to i - 1 is a candidate cycle of length i - num. If the
     * next length frames match that span, the block is copied while fewer than 10 copies are kept,
     * and it is skipped either way. Example: A B repeated 20 times keeps the first A B as single
     * frames plus 9 copied blocks, 10 in all, and drops the rest.
     */
    override fun getTrimmedStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastIndex: HashMap<StackTraceElement, Int> = HashMap()
        // Sizing this to the input is enough, because j never passes i: each step writes at most
        // as many frames as it consumes.
        val trimmed: Array<StackTraceElement?> = arrayOfNulls<StackTraceElement>(trace.size)
        var i = 0
        var j = 0
        // number of copies kept of the block currently repeating
        var repeats = 1
        while (i < trace.size) {
            val element = trace[i]
            var next = i
            val num = lastIndex[element]
            if (num != null) {
                val length = i - num
                val repeated: Boolean
                // The bound check keeps the comparison inside the array; a candidate cycle that
                // would run past the end counts as no repeat.
                if (i + length <= trace.size) {
                    repeated = (0 until length).all {
                        trace[num + it] == trace[i + it]
                    }
                } else {
                    repeated = false
                }
                if (repeated) {
                    if (repeats < 10) {
                        System.arraycopy(trace, i, trimmed, j, length)
                        j += length
                        repeats++
                    }
                    // Points next at the block's last frame so the shared i = next + 1 step lands
                    // just after it; lastIndex is then updated only for the block's first frame.
                    next = (i + length) - 1
                } else {
                    trimmed[j++] = element
                    repeats = 1
                }
            } else {
                trimmed[j++] = element
                repeats = 1
            }
            lastIndex[element] = i
            i = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(j)
        System.arraycopy(trimmed, 0, result, 0, j)
        // When nothing was dropped, the original array is returned instead of the copy, so callers
        // may get the same instance back.
        @Suppress("UNCHECKED_CAST")
        return if (j < trace.size) result as Array<StackTraceElement> else trace
    }

}
