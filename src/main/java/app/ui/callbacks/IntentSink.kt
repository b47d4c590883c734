/*
 * Lists string names and accepts Intents passed to handleIntent.
 */
package app.ui.callbacks

import android.content.Intent

interface IntentSink { val names: List<String>; fun handleIntent(intent: Intent) }
