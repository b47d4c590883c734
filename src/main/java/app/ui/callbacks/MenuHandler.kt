/*
 * Handles a clicked MenuItem, with onMenuItemClick returning a Boolean result.
 */
package app.ui.callbacks

import android.view.MenuItem

interface MenuHandler { fun onMenuItemClick(item: MenuItem): Boolean }
