/*
 * Two system action constants, passed to OnActionListener.onSystemAction.
 */
package io.swit.base.customviews.builder.listener

enum class SYS_ACTION {
    BACK,
    CLOSE
}
