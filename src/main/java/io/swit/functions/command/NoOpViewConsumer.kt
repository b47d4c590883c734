package io.swit.functions.command

import android.view.View

/**
 * View callback that ignores its argument and does nothing.
 */
internal val NoOpViewConsumer: (View) -> Unit = {}
