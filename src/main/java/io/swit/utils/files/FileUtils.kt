/*
 * Turns content and file URIs into Files and passes them to a shared FileUploadViewModel for
 * upload. It also starts camera capture into app-owned temp files, clears the cache and looks up
 * paths, names and MIME types through the content resolver. Multi-file uploads start one coroutine
 * per file on Dispatchers.Default, register it with JobRegistry and gather each result into a map.
 * onComplete fires once the map holds as many entries as there were files. For capture,
 * showCaptureChooser picks an action, then startCapture makes the output file, launches the camera
 * intent and reports the file's path.
 */
package io.swit.utils.files

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import app.compat.RuntimeUtils
import io.swit.R
import io.swit.base.database.model.Asset
import io.swit.base.database.model.CheckUploadFile
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.RoutePath
import io.swit.viewmodels.FileUploadViewModel
import app.dialog.JobRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.binding.BottomSheetMenu
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FileUtils {
    companion object {
        /**
         * Resolved from the global Koin context on first access, so Koin must be started before
         * any upload or check call. After that, every function here shares this one instance.
         */
        internal val fileUploadViewModel: FileUploadViewModel by lazy {
            org.koin.core.context.GlobalContext.get().get(FileUploadViewModel::class, null, null)
        }

        @Throws(IOException::class)
        private fun createImageFile(context: Context): File {
            // The fixed en-US locale keeps the digits ASCII on any device locale; the pattern
            // always yields a 15-character stamp.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale("en", "US")).format(Date())
            val imageFileName: String = "JPEG_${timeStamp}_"
            // getExternalFilesDir can return null, for example when external storage is
            // unavailable; createTempFile then falls back to the system temp directory.
            val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
            // createTempFile inserts random characters between prefix and suffix, so two captures
            // within the same second still get distinct files.
            return File.createTempFile(imageFileName, ".jpg", storageDir)
        }

        @Throws(IOException::class)
        private fun createVideoFile(context: Context): File {
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale("en", "US")).format(Date())
            val videoFileName: String = "VIDEO_${timeStamp}_"
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
            return File.createTempFile(videoFileName, ".mp4", storageDir)
        }

        /**
         * Depth-first: children are removed before their directory. It returns true only if every
         * entry and the directory itself were deleted. `all` stops at the first failed child and
         * leaves the rest in place, and a path that is neither a file nor a directory yields
         * false.
         */
        private fun deleteRecursively(file: File): Boolean {
            return if (file.isDirectory) {
                file.list()
                    .all { fileName -> deleteRecursively(File(file, fileName)) } && file.delete()
            } else if (file.isFile) {
                file.delete()
            } else {
                false
            }
        }

        /**
         * Uploads the files behind the given URIs for the workspace.
         *
         * @param uris URIs of the files to upload.
         * @param wsID Workspace ID associated with the files.
         * @param onComplete Callback with the uploaded files' assets (or the failure) as a ResultState.
         */
        fun uploadFiles(
            uris: ArrayList<Uri>,
            wsID: String,
            onComplete: (ResultState<List<Asset>>) -> Unit
        ) {
            val photoList = arrayListOf<File>()
            // Only each URI's path component is kept; its scheme and authority are dropped.
            photoList.addAll(uris.map { File(it.path) })
            val forwarder = ResultStateForwarder(onComplete)
            fileUploadViewModel.getWorkspaceFileUrl(
                photoList,
                wsID,
                FileUploadListCallback(
                    wsID,
                    forwarder
                )
            )
        }

        /**
         * Checks whether the file size does not exceed the provided limit.
         *
         * @param fileSize The size of the file(s).
         * @param limitGig The maximum allowed size.
         * @return true if within the limit, false otherwise.
         */
        fun isWithinLimit(fileSize: Long, limitGig: Int): Boolean {
            // No unit conversion happens, so both values must use the same unit. An equal size
            // counts as within the limit: 5 against 5 gives true, 6 against 5 gives false.
            return fileSize <= limitGig
        }

        /**
         * Suspends until the view model's callback resumes the continuation. The sizes of all
         * files are summed and sent as a decimal string: 1200 and 800 bytes give "2000", and a
         * missing file adds 0. If the callback never fires, the caller stays suspended; a second
         * resume would throw IllegalStateException.
         */
        suspend fun checkUploadFile(files: ArrayList<File>): CheckUploadFile = suspendCoroutine { continuation ->
            val onResult: (CheckUploadFile) -> Unit = { result -> continuation.resume(result) }
            fileUploadViewModel.checkUploadFile(
                files.fold(0L) { acc, file -> acc + file.length() }.toString(),
                onSuccess = CheckUploadFileCallback(onResult)
            )
        }

        /**
         * Launches a background job to handle file uploads and tracks progress.
         *
         * @param files List of files to upload.
         * @param wsID ID associated with the upload.
         * @param isWorkspace Indicates if the upload is for workspace files.
         * @param forWorkspaceIcon Flag passed on to each single file upload.
         * @param route The RoutePath associated with the upload.
         * @param onComplete Callback when all uploads are complete.
         */
        private fun launchUploadJob(
            files: List<File>,
            wsID: String,
            isWorkspace: Boolean,
            forWorkspaceIcon: Boolean,
            route: RoutePath,
            onComplete: (Map<String, String>) -> Unit
        ) {
            // Written by concurrently running upload callbacks, so every access below is inside
            // synchronized on this map.
            val photoListMapped = mutableMapOf<String, String>()
            // Progress notifications and multi-progress updates happen only when more than one
            // file is uploaded.
            val multiFiles = files.size > 1

            // A fresh scope not bound to any lifecycle; its job is registered under "fildUpload_"
            // plus wsID.
            CoroutineScope(Dispatchers.Default).launch {
                JobRegistry.registerJob("fildUpload_$wsID", this)
                if (multiFiles) {
                    // An initial notification showing zero of files.size done, sent before any
                    // upload begins.
                    BackgroundSendFileMessageService.showProgressNotification(
                        wsID,
                        route,
                        files.size,
                        photoListMapped.size,
                        false
                    )
                }

                // Each file gets its own child coroutine of the registered job, so uploads run
                // concurrently, results arrive in any order and cancelling the job stops them all;
                // only the final count decides completion.
                files.forEach { file ->
                    launch {
                        // The first route path segment, or "" for an empty route, is passed along
                        // with a single-file flag and RuntimeUtils.stringHash of wsID.
                        fileUploadViewModel.getSingleFileUrl(
                            file,
                            route.path.firstOrNull() ?: "",
                            isWorkspace,
                            wsID,
                            files.size == 1,
                            forWorkspaceIcon,
                            RuntimeUtils.stringHash(wsID),
                            route
                        ) { pair ->
                            synchronized(photoListMapped) {
                                // Entries are keyed by the pair's second value. Two files
                                // reporting the same key would overwrite each other, the size
                                // would never reach files.size, and onComplete would not run.
                                photoListMapped[pair.second] = pair.first
                                if (multiFiles) {
                                    BackgroundSendFileMessageService.showProgressNotification(
                                        wsID,
                                        route,
                                        files.size,
                                        photoListMapped.size
                                    )
                                    fileUploadViewModel.setMultiProgress(isWorkspace, wsID, photoListMapped.size)
                                }
                                // Checked under the lock, so only the callback that adds the last
                                // entry sees the sizes match. onComplete then runs on that
                                // callback's thread while still holding the lock.
                                if (files.size == photoListMapped.size) {
                                    onComplete(photoListMapped)
                                }
                            }
                        }
                    }
                }
            }
        }

        fun startCapture(
            context: Context,
            action: String?,
            resultActivity: ActivityResultLauncher<Intent>,
            callBack: (String) -> Unit
        ) {
            // If no activity resolves the intent, nothing happens and callBack is never called.
            val takeIntent = Intent(action)
            takeIntent.resolveActivity(context.packageManager)?.let {
                val imageFile: File? = try {
                    when (action) {
                        MediaStore.ACTION_IMAGE_CAPTURE -> createImageFile(context)
                        MediaStore.ACTION_VIDEO_CAPTURE -> createVideoFile(context)
                        else -> null
                    }
                } catch (ex: IOException) {
                    // A failed file creation, like an action other than image or video capture,
                    // leaves imageFile null, so the camera is not launched.
                    null
                }

                imageFile?.also {
                    val photoURI: Uri =
                        FileProvider.getUriForFile(context, context.packageName + ".provider", it)
                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    resultActivity.launch(takeIntent)
                    // Called right after launching, before the camera returns, so the path names a
                    // file that is still empty.
                    callBack(it.absolutePath)
                }
            }
        }

        fun clearCache(context: Context?) {
            try {
                // Deletes the cache directory and its contents; any exception is ignored.
                context?.cacheDir?.let { deleteRecursively(it) }
            } catch (e: Exception) {
            }
        }

        fun getDataColumn(
            context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?
        ): String? {
            // Kept outside the try so the finally block can close it on every path, including the
            // early returns.
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(column)
            try {
                // A null uri fails the !! with a NullPointerException, which the
                // IllegalArgumentException handler does not catch.
                cursor = context.contentResolver.query(
                    uri!!, projection, selection, selectionArgs,
                    null
                )
                cursor?.let {
                    if (it.moveToFirst()) {
                        // Throws IllegalArgumentException when the provider has no "_data" column;
                        // the catch turns that into null.
                        val columnIndex = it.getColumnIndexOrThrow(column)
                        return it.getString(columnIndex)
                    }
                }
            } catch (e: IllegalArgumentException) {
                return null
            } finally {
                cursor?.close()
            }
            return null
        }

        /** The file path behind [uri]: its path for a file uri, the "_data" column for a content uri, else null. */
        fun getPath(context: Context, uri: Uri): String? = when (uri.scheme) {
            "file" -> uri.path
            "content" -> getDataColumn(context, uri, null, null)
            else -> null
        }

        fun getFileName(context: Context, uri: Uri): String? {
            var result: String? = null
            if (uri.scheme == "content") {
                // For a content URI, the display name of the first row is used; `use` closes the
                // cursor afterwards.
                result = context.contentResolver.query(uri, null, null, null, null).use {
                    if (it != null && it.moveToFirst()) it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    else null
                }
            }
            // Fallback for other schemes or an empty query: the text after the last '/', so
            // "/a/b/photo.jpg" gives "photo.jpg". A URI with no path throws at the !!.
            if (result == null) {
                var path: String = uri.path!!
                val cut = path.lastIndexOf('/')
                if (cut != -1) {
                    path = path.substring(cut + 1)
                }
                result = path
            }
            return result
        }

        fun getMimeType(path: String): String {
            // The extension is whatever follows the last dot: "report.pdf" gives "pdf", which maps
            // to "application/pdf". No dot, or an unknown extension, returns "*".
            if (path.lastIndexOf(".") != -1) {
                val extension = path.substring(path.lastIndexOf(".") + 1)
                val mime = MimeTypeMap.getSingleton()
                if (mime.getMimeTypeFromExtension(extension) != null) {
                    mime.getMimeTypeFromExtension(extension)?.let { return it }
                }
            }
            return "*"
        }

        fun workspaceLevelUploadFile(
            wsID: String,
            photoList: List<Uri>,
            onStart: () -> Unit,
            onComplete: (Map<String, String>) -> Unit,
            progress: ((Int) -> Unit)?,
            uploadProgress: ((Long) -> Unit)?
        ) {

            // Each file below gets its own scope and coroutine, all registered under the same
            // "upload file" key.
            val photoUpdated = arrayListOf<File>()
            val photoListMapped = mutableMapOf<String, String>()
            photoList.forEach {
                photoUpdated.add(File(it.path))
            }

            photoUpdated.forEach { file ->
                CoroutineScope(Dispatchers.Default).launch {
                    JobRegistry.registerJob("upload file", this)
                    // The byte-level uploadProgress callback is passed only for a single file;
                    // with several files, progress receives the count done instead. The caller's
                    // onStart is what the view model gets as onFail.
                    fileUploadViewModel.getSingleFileUrl(
                        file,
                        wsID,
                        null,
                        if (photoUpdated.size > 1) null else uploadProgress,
                        {
                            // Keyed by the pair's first value, the reverse of launchUploadJob's
                            // keying. Completion again depends on every file producing a distinct
                            // key.
                            photoListMapped[it.first] = it.second
                            if (photoUpdated.size > 1) {
                                progress?.invoke(photoListMapped.size)
                            }
                            if (photoUpdated.size == photoListMapped.size)
                                onComplete(photoListMapped)
                        },
                        onFail = onStart
                    )
                }
            }
        }

        /**
         * Follows workspaceLevelUploadFile step by step, but with an empty workspace ID, the flag
         * true and onStart passed positionally. Its jobs are registered under "upload Company
         * file".
         */
        fun companyLevelFileUpload(
            uris: List<Uri>,
            onStart: () -> Unit,
            progress: ((Int) -> Unit)?,
            uploadProgress: ((Long) -> Unit)?,
            onComplete: (Map<String, String>) -> Unit
        ) {
            val photoUpdated = mutableListOf<File>()
            val photoListMapped = mapOf<String, String>().toMutableMap()
            uris.forEach {
                photoUpdated.add(File(it.path))
            }

            photoUpdated.forEach { file ->
                CoroutineScope(Dispatchers.Default).launch {
                    JobRegistry.registerJob("upload Company file", this)
                    fileUploadViewModel.getSingleFileUrl(
                        file,
                        "",
                        null,
                        if (photoUpdated.size > 1) null else uploadProgress,
                        {
                            photoListMapped[it.first] = it.second
                            if (photoUpdated.size > 1) {
                                progress?.invoke(photoListMapped.size)
                            }
                            if (photoUpdated.size == photoListMapped.size)
                                onComplete(photoListMapped)
                        },
                        true,
                        onStart
                    )
                }
            }
        }

        fun uploadAssetFiles(
            assetsUri: List<Uri>,
            uuid: String,
            isWorkspace: Boolean,
            isAsset: Boolean,
            route: RoutePath,
            onComplete: (Map<String, String>) -> Unit
        ) {
            val assets = arrayListOf<File>()
            assetsUri.forEach {
                assets.add(File(it.path))
            }

            // isAsset chooses the forWorkspaceIcon flag: asset uploads pass false, all others pass
            // true.
            if (isAsset)
                launchUploadJob(assets, uuid, isWorkspace, false, route, onComplete = onComplete)
            else
                launchUploadJob(assets, uuid, isWorkspace, true, route, onComplete = onComplete)
        }

        /**
         * Uploads a task's attachments one coroutine per file (UploadTaskAssetsStartCoroutine);
         * callback gets the uploaded IDs once every file has reported back.
         */
        fun uploadTaskAttachments(
            uploadList: List<Uri>,
            uuid: String,
            routePath: RoutePath,
            callback: (Map<String, String>) -> Unit
        ) {
            val files = uploadList.mapTo(arrayListOf()) { File(it.path) }
            // The per-file launching, counting and callback are handled inside
            // UploadTaskAssetsStartCoroutine. It receives the multi-file flag, the file count and
            // a fresh empty result map.
            CoroutineScope(Dispatchers.Default).launch {
                UploadTaskAssetsStartCoroutine(
                    uuid, files.size > 1, routePath, files.size, files, mutableMapOf(), callback
                ).run(this)
            }
        }

        fun uploadHubSpotFiles(uris: List<Uri>, onComplete: (ArrayList<String>) -> Unit) {
            // The URIs go to the view model as they are, without being turned into Files.
            fileUploadViewModel.uploadHubSpotAssets(uris, onComplete)
        }

        fun showCaptureChooser(
            context: Context,
            resultActivity: ActivityResultLauncher<Intent>,
            onStart: () -> Unit,
            callBack: (String) -> Unit
        ) {
            BottomSheetMenu(context, R.menu.widget_sheet).run {
                // Only the image and video capture items act; any other menu id is ignored.
                setOnItemClick { _, id ->
                    val perform = when (id) {
                        R.id.action_capture_image -> MediaStore.ACTION_IMAGE_CAPTURE
                        R.id.action_capture_video -> MediaStore.ACTION_VIDEO_CAPTURE
                        else -> null
                    }
                    perform?.let {
                        // onStart runs before startCapture, even when startCapture then finds no
                        // camera app or cannot create the file.
                        onStart()
                        startCapture(context, it, resultActivity, callBack)
                    }
                }
                build().show()
            }
        }
    }
}
