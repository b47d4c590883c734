/*
 * Notifies once the editor's page has finished loading.
 */
package io.swit.base.customviews.editor.listener

interface PageLoadListener {
    fun onPageLoad()
}
