package io.swit.util

import android.view.View
import app.utils.onClick
import java.util.UUID

/** The screens' view helpers in the form `ViewUtils.x(view, ...)`. */
object ViewUtils {

    /** Throttled click of app.utils.onClick: a tap within 400 ms of the last accepted one is ignored. */
    fun onClick(view: View, action: () -> Unit) = view.onClick(action)

    /** Registers listener; the screen removes it from the same collection when it goes. */
    fun <T> addListener(listeners: MutableCollection<T>, listener: T) {
        listeners.add(listener)
    }

    /** A new id for rows that exist only on this device until the server returns theirs. */
    fun tmpId(): String = UUID.randomUUID().toString()
}
