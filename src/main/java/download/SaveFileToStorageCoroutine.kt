/*
 * Streams an HTTP response body into the public Downloads folder and reports progress, success or
 * failure to a DownloadListener. On Android Q and later it writes through a MediaStore Downloads
 * entry. On older versions it writes the file directly and asks the media scanner to index it. The
 * target path is checked with isInsideDirectory before anything is written, and is recorded in
 * DownloadRegistry under the key so that failure cleanup can find and delete it.
 */
package download

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import app.compat.RuntimeUtils
import app.dialog.JobRegistry
import okhttp3.ResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

suspend fun saveFileToStorage(
    key: String,
    fileName: String,
    context: Context,
    responseBody: ResponseBody,
    downloadListener: DownloadListener,
    mimeType: String,
    scope: CoroutineScope
) {
    // The job is registered under the key before the name check, so it stays registered even when
    // the name is rejected on the next lines.
    JobRegistry.registerJob(key, scope)
    val directory =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
    val filePath = directory + File.separator + fileName
    // A name that resolves outside Downloads is refused. For example, "../a.txt" resolves to the
    // parent folder. An empty name resolves to Downloads itself, which fails the check because the
    // helper requires a separator after the base path.
    if (!isInsideDirectory(directory, filePath)) {
        downloadListener.onError(key, IOException("Invalid file name: $fileName"))
        return
    }
    
    // This first registration uses the requested name. On Q and later it can be replaced below
    // when MediaStore picks a different display name.
    DownloadRegistry.putPath(key, filePath)
    val contentResolver = context.contentResolver

    // From Q onward the file is reached through a content URI and a file descriptor, not through a
    // File path.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val contentValues = ContentValues().apply {
            put(MediaStore.DownloadColumns.DISPLAY_NAME, fileName)
            put(MediaStore.DownloadColumns.MIME_TYPE, mimeType)
            put(MediaStore.DownloadColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }
        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        // MediaStore may rename the entry when the name is taken, so the registered path follows
        // the name it chose.
        uri?.let { u ->
            contentResolver.query(u, arrayOf(MediaStore.DownloadColumns.DISPLAY_NAME), null, null, null)
                ?.use { c -> if (c.moveToFirst()) DownloadRegistry.putPath(key, directory + File.separator + c.getString(0)) }
        }

        var outputStream: OutputStream? = null
        // This path is built from the requested fileName, not the name MediaStore may have chosen.
        // It is the path passed to onSuccess.
        val path = directory + File.separator + fileName

        try {
            var inputStream: InputStream? = null
            var parcelFileDescriptor: ParcelFileDescriptor? = null
            try {
                // Both a null URI and a failed open end up in the catch below as a bare Exception,
                // so they get the same onError and cleanup.
                parcelFileDescriptor = uri?.let { contentResolver.openFileDescriptor(it, "w") }
                    ?: throw Exception()

                val buffer = ByteArray(4096)
                inputStream = responseBody.byteStream()
                outputStream = FileOutputStream(parcelFileDescriptor.fileDescriptor)

                var bytesRead: Int
                var totalBytesRead = 0L
                var last = 0

                while (true) {
                    // yield lets cancellation of the scope stop the copy between chunks, surfacing
                    // as an exception that the catch turns into onError and cleanup.
                    yield()
                    bytesRead = inputStream.read(buffer)
                    if (bytesRead == -1) break
                    outputStream.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    // Worked example: 2500 of 10000 bytes gives 25. If contentLength is -1
                    // (unknown), no progress is reported; if it is 0, the Long division throws
                    // ArithmeticException and the download fails.
                    if (responseBody.contentLength() < 0) continue
                    val progress = (totalBytesRead * 100 / responseBody.contentLength()).toInt()
                    // Progress is reported only when a value lands exactly on a multiple of ten
                    // and differs from the previous one. A chunk that moves progress from 19 to 21
                    // reports nothing. The listener receives the hash of the key, not the key.
                    if (last != progress && progress % 10 == 0)
                        downloadListener.onProgress(RuntimeUtils.stringHash(key), progress)
                    last = progress
                }

                // onSuccess runs before flush and close, so the listener can see the file before
                // its last bytes are written.
                downloadListener.onSuccess(key, path)

                outputStream.flush()
            } catch (e: Exception) {
                // The cleanup deletes the MediaStore row, removes any file at the registered path
                // and cancels the key in DownloadRegistry. Cleanup runs only when a URI was
                // created.
                downloadListener.onError(key, e)
                if (uri != null) {
                    contentResolver.delete(uri, null, null)
                    val filePathCleanup = DownloadRegistry.getPath(key)
                    try {
                        if (filePathCleanup != null && filePathCleanup.isNotEmpty()) {
                            val file = File(filePathCleanup)
                            if (file.exists())
                                file.delete()
                        }
                    } catch (ignored: Exception) {
                        // removing the partial file is best-effort
                    }
                    DownloadRegistry.cancel(key)
                }
                e.printStackTrace()
            } finally {
                inputStream?.close()
                outputStream?.close()
                parcelFileDescriptor?.close()
            }

            contentValues.clear()
            contentValues.put(MediaStore.DownloadColumns.IS_PENDING, 0)

        } catch (e: IOException) {
            downloadListener.onError(key, e)
            if (uri != null) {
                contentResolver.delete(uri, null, null)
                val filePathCleanup = DownloadRegistry.getPath(key)
                try {
                    if (filePathCleanup != null && filePathCleanup.isNotEmpty()) {
                        val file = File(filePathCleanup)
                        if (file.exists())
                            file.delete()
                    }
                } catch (ignored: Exception) {
                    // removing the partial file is best-effort
                }
                DownloadRegistry.cancel(key)
            }
        } finally {
            outputStream?.close()
        }
    } else {

        // Before Q the file is written straight to the Downloads path. The directory is created
        // first because FileOutputStream does not create missing parent folders.
        val path = directory + File.separator + fileName
        // create file path if not exists
        val downloadDirectory = File(directory)
        if (!downloadDirectory.exists())
            downloadDirectory.mkdirs()

        val file = File(path)
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {

            inputStream = responseBody.byteStream()
            outputStream = FileOutputStream(file)

            val buffer = ByteArray(4096)
            var bytesRead: Int
            var totalBytesRead = 0L
            var last = 0

            while (true) {
                yield()
                bytesRead = inputStream.read(buffer)
                if (bytesRead == -1) break
                outputStream.write(buffer, 0, bytesRead)
                totalBytesRead += bytesRead
                if (responseBody.contentLength() < 0) continue
                val progress = (totalBytesRead * 100 / responseBody.contentLength()).toInt()
                if (last != progress && progress % 10 == 0)
                    downloadListener.onProgress(RuntimeUtils.stringHash(key), progress)
                last = progress
            }

            downloadListener.onSuccess(key, path)

            outputStream.flush()
        } catch (e: Exception) {
            downloadListener.onError(key, e)
            // On this branch the registered path is the same one written above, so the partial
            // file is what gets deleted.
            val filePathCleanup = DownloadRegistry.getPath(key)
            try {
                if (filePathCleanup != null && filePathCleanup.isNotEmpty()) {
                    val fileCleanup = File(filePathCleanup)
                    if (fileCleanup.exists())
                        fileCleanup.delete()
                }
            } catch (ignored: Exception) {
                // removing the partial file is best-effort
            }
            DownloadRegistry.cancel(key)
            e.printStackTrace()
        } finally {

            // release streams
            inputStream?.close()
            outputStream?.close()

            // force files to show up inside device's gallery
            MediaScannerConnection.scanFile(
                context,
                arrayOf(path),
                null,
                null
            )
        }
    }

}

/**
 * Resolves both paths to canonical form, so ".." segments and symbolic links are followed, and
 * accepts the target only if it lies strictly below the directory. If canonicalization throws an
 * IOException, the path is treated as outside.
 */
private fun isInsideDirectory(directory: String, path: String): Boolean {
    return try {
        val base = File(directory).canonicalFile
        val target = File(path).canonicalFile
        // Appending the separator stops a sibling such as "Downloads2/x" from matching the prefix
        // "Downloads". It also rejects a target that is the directory itself.
        target.path.startsWith(base.path + File.separator)
    } catch (e: IOException) {
        false
    }
}
