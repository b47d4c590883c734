// Stand-in for AndroidPdfViewer's load callback (com.github.barteksc.pdfviewer.listener).
package com.github.barteksc.pdfviewer.listener

fun interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}
