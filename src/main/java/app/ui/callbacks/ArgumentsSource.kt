/*
 * Exposes an optional Bundle of extras alongside an integer count.
 */
package app.ui.callbacks

import android.os.Bundle

interface ArgumentsSource { val extras: Bundle?; val count: Int }
