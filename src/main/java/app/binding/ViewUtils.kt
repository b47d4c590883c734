/*
 * Finds a child view by id and throws NullPointerException naming the missing parent or lookup
 * result.
 */
package app.binding

import android.view.View

object ViewUtils{
    @JvmStatic
    fun findView(view: View?, viewName: String, i: Int, lookupName: String): View {
        if (view == null) throw NullPointerException("$viewName must not be null")
        return view.findViewById<View>(i) ?: throw NullPointerException("$lookupName must not be null")
    }
}
