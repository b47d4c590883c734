/*
 * Click listener that ignores the clicked view and calls activityFinish(true) on its activity.
 */
package io.swit.skb

import android.view.View
import io.swit.base.abstracts.BaseActivity

internal class FinishActivityOnClick(
  private val activity: BaseActivity
) : (View) -> Unit {
  override fun invoke(
    it: View
  ) : Unit = activity.activityFinish(true)
}
