/*
 * Five static action constants, the last of them named NULL.
 */
package io.swit.base.customviews.builder.listener

enum class STATIC_ACTION {
    OPEN_URL,
    CLOSE,
    OAUTH,
    WRITE_TO_CLIPBOARD,
    NULL

}
