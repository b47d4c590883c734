/*
 * Opens a network stream for an asset's PDF and hands it to a PDFView once the fragment is
 * started. It also wires the error and load callbacks and a tap handler that toggles overlay
 * controls. fail runs when the connection cannot be opened or a lifecycle wait throws, and success
 * goes to the viewer's load callback. The stream is closed here unless the viewer has taken it.
 */
package io.swit.functions.setting
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted

import com.github.barteksc.pdfviewer.PDFView
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.Asset
import kotlinx.coroutines.isActive
import listeners.PdfViewCallback
import io.swit.util.ViewUtils.onClick
import java.io.BufferedInputStream
import java.net.URL

internal suspend fun loadPdfViewer(
    lst: Asset,
    fragment: FileGalleryFragment,
    fail: Function0<Unit>,
    pdfView: PDFView,
    success: Function0<Unit>
) {
    // The preview is used only when it is non-empty and ends with .pdf in any case: a preview of
    // doc.PDF is loaded, while thumb.png falls back to filePath.
    val pdfUrl: String = if (!lst.preview.isNullOrEmpty() && lst.preview?.let { it.endsWith(".pdf", true) } == true) {
        ConnectionConst.URLS.getFileUrl(lst.preview ?: "")
    } else {
        ConnectionConst.URLS.getFileUrl(lst.filePath ?: "")
    }

    val inputStream = try {
        BufferedInputStream(URL(pdfUrl).openConnection().getInputStream())
    } catch (e: Exception) {
        // A failed connection reports through fail and returns before any lifecycle wait, so there
        // is no stream to close.
        fail.invoke()
        return
    }

    // Set once load() accepts the stream; until then the finally block must close it.
    var handedOff = false
    try {
        // Suspends until resumed, then recycles and clears the stored PDF view only when the
        // coroutine is inactive or the fragment has lost its activity.
        fragment.whenResumed {
            if (isActive && !fragment.isDetached && fragment.activity != null && fragment.activity?.isDestroyed != true) {
                return@whenResumed
            }
            val pdfView = FileGalleryFragment.getPdfView(fragment)
            pdfView?.recycle()
            FileGalleryFragment.clearPdfView(fragment)
        }

        fragment.whenStarted {
            // Skips setup when cancelled or detached, which leaves handedOff false so the stream
            // is closed below.
            if (!isActive || fragment.isDetached || fragment.activity == null || fragment.activity?.isDestroyed == true) {
                return@whenStarted
            }

            try {
                pdfView.invalidate()
                pdfView.fromStream(inputStream).let { config ->
                    config.onError(FragmentCallbackAdapter(fail, 1))
                    config.enableSwipe()
                    config.enableDoubletap()
                    config.enableAntialiasing()
                    config.autoSpacing()
                    config.fitEachPage()
                    config.onLoad(PdfViewCallback(success, pdfView))
                    config.enableAnnotationRendering()
                    config.load()
                    handedOff = true

                    // toggles the overlay controls on each tap of the viewer
                    onClick(pdfView) {
                        val pdfViewToolbar = fragment.view?.findViewById<Group>(2131365706)
                        pdfViewToolbar?.let {
                            it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        }

                        val imageContainer = fragment.view?.findViewById<Group>(2131365952)
                        imageContainer?.let {
                            it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        }

                        val addImageButton = fragment.view?.findViewById<ImageView>(2131362980)
                        // The add button toggles only when its tag is a Pair whose second value is
                        // true.
                        if (addImageButton?.tag is Pair<*, *> && (addImageButton.tag as? Pair<*, *>)?.second == true) {
                            addImageButton.visibility = if (addImageButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
                // Configuration errors are only logged, and fail is not called for them.
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        fail.invoke()
    } finally {
        if (!handedOff) {
            try {
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
