/*
 * A shared click callback that does nothing with the clicked View.
 */
package app.notification

import android.view.View

object IgnoreViewClick : (View) -> Unit {
    override fun invoke(it: View) {}
}
