package app.binding

/**
 * No-op position callback, the default removeCallback of SwipeActionCallback.
 */
internal val DefaultRemoveCallback = { _: Int -> }
