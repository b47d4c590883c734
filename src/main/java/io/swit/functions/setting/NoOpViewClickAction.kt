/*
 * Click handler whose invoke does nothing with the view it receives.
 */
package io.swit.functions.setting

import android.view.View

object NoOpViewClickAction : Function1<View, Unit> {
    override fun invoke(view: View) = Unit
}
