// Stand-in for AndroidPdfViewer's error callback (com.github.barteksc.pdfviewer.listener).
package com.github.barteksc.pdfviewer.listener

fun interface OnErrorListener {
    fun onError(t: Throwable?)
}
