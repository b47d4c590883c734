// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer.PDFView): renders every page of a PDF stream with Android's PdfRenderer into a scrolling column.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import java.io.File
import java.io.InputStream

open class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {
    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val bitmaps = mutableListOf<Bitmap>()
    private var swipeEnabled = true
    private var doubleTapZoom: GestureDetector? = null

    init {
        addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun fromStream(stream: InputStream): Configurator = Configurator(stream)

    /** Drops the rendered pages and frees their bitmaps. */
    fun recycle() {
        pages.removeAllViews()
        bitmaps.forEach { it.recycle() }
        bitmaps.clear()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = swipeEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        doubleTapZoom?.onTouchEvent(ev)
        return if (swipeEnabled) super.onTouchEvent(ev) else performClick()
    }

    inner class Configurator internal constructor(private val stream: InputStream) {
        private var onError: OnErrorListener? = null
        private var onLoad: OnLoadCompleteListener? = null
        /**
         * Swipe, double tap and antialiasing start off here and need their calls to turn on,
         * whereas the library's Configurator starts with all three on.
         */
        private var swipe = false
        private var doubletap = false
        private var antialiasing = false
        private var spacingPx = 0
        private var fitWidth = false

        fun onError(listener: OnErrorListener) = apply { onError = listener }
        fun onLoad(listener: OnLoadCompleteListener) = apply { onLoad = listener }
        /** Lets the user scroll through the pages. */
        fun enableSwipe() = apply { swipe = true }
        /** A double tap zooms in twice and back. */
        fun enableDoubletap() = apply { doubletap = true }
        /** Pages are drawn with bitmap filtering. */
        fun enableAntialiasing() = apply { antialiasing = true }
        /** Leaves a gap of 8dp between pages. */
        fun autoSpacing() = apply { spacingPx = (8 * resources.displayMetrics.density).toInt() }
        /** Scales each page to the view's width. */
        fun fitEachPage() = apply { fitWidth = true }
        /** Annotations are drawn: PdfRenderer's display mode always draws them. */
        fun enableAnnotationRendering() = this

        /** Renders the pages off the main thread and shows them, then calls the load listener. */
        fun load() {
            recycle()
            swipeEnabled = swipe
            doubleTapZoom = if (!doubletap) null else GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    // Double tap only toggles between 1× and 2× here; the library's double tap
                    // steps from minimum to mid to maximum zoom and then back.
                    val zoom = if (pages.scaleX > 1f) 1f else 2f
                    pages.pivotX = e.x
                    pages.pivotY = e.y + scrollY
                    pages.scaleX = zoom
                    pages.scaleY = zoom
                    return true
                }
            })
            val targetWidth = if (fitWidth && width > 0) width else 0
            val main = Handler(Looper.getMainLooper())
            // All pages are rendered at the start, as whole bitmaps on a plain thread; the library
            // renders parts of pages lazily as they come into view.
            Thread {
                try {
                    val file = File.createTempFile("pdfview", ".pdf", context.cacheDir)
                    stream.use { input -> file.outputStream().use { input.copyTo(it) } }
                    val rendered = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                        PdfRenderer(fd).use { renderer ->
                            (0 until renderer.pageCount).map { index ->
                                renderer.openPage(index).use { page ->
                                    val w = if (targetWidth > 0) targetWidth else page.width
                                    val h = page.height * w / page.width
                                    Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                                        it.eraseColor(Color.WHITE)
                                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                    }
                                }
                            }
                        }
                    }
                    file.delete()
                    main.post {
                        for (bitmap in rendered) {
                            bitmaps += bitmap
                            val image = ImageView(context).apply {
                                adjustViewBounds = true
                                setImageDrawable(BitmapDrawable(resources, bitmap).apply { isFilterBitmap = antialiasing })
                            }
                            pages.addView(image, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                                .apply { bottomMargin = spacingPx })
                        }
                        onLoad?.loadComplete(rendered.size)
                    }
                } catch (t: Throwable) {
                    // With no error listener set, the failure is dropped silently here, where the
                    // library logs it.
                    main.post { onError?.onError(t) }
                }
            }.start()
        }
    }
}
