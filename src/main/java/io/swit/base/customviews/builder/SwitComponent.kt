package io.swit.base.customviews.builder

import io.swit.base.customviews.builder.listener.OnActionListener

/**
 * A view of a builder screen: it keeps the builder data it was given in DATA and draws itself from
 * it in setBuildData; actions of the view go to the listener.
 */
interface SwitComponent<T> {
    var DATA: T

    fun getBuildData(): T = DATA

    fun setBuildData(data: T, listener: OnActionListener?)
}
