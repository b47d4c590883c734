/*
 * Declares started, stopped and onDestroy2 callbacks, none taking arguments.
 */
package app.ui.callbacks

interface LifecycleCallbacks { fun onStarted(); fun onStopped(); fun onDestroy2() }
