/*
 * Each run invalidates the view, then reposts itself on sectionHandler after 33 ms; with no
 * handler it runs only once.
 */
package io.swit.base.customviews.markdown

class ViewInvalidator internal constructor(private val view: RichSectionTextView) : Runnable {

    override fun run() {
        view.postInvalidate()
        val handler = view.sectionHandler
        handler?.postDelayed(this, 33)
    }
}
