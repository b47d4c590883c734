/*
 * Extension that sets a View's selected state from the given flag.
 */
package io.swit.functions.channel.options

import android.view.View

inline fun View.ConvertToTaskSelectedSuspend(toggled: Boolean) {
    isSelected = toggled
}
