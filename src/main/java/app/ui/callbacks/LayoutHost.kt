package app.ui.callbacks

/**
 * Tags an activity whose layout hosts the screens handed over to it (BaseActivity keeps it as
 * handOverLayoutImpl).
 */
interface LayoutHost
