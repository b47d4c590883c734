/*
 * A destination callback that does nothing with the dialog it receives.
 */
package io.swit.functions.member

import io.swit.base.abstracts.BaseDestinationDialogFragment

internal val EmptyDestinationCallback: (BaseDestinationDialogFragment<*>) -> Unit = {}
