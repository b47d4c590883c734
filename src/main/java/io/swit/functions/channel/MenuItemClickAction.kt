/*
 * Handles menu clicks on the channel info screen. Only menu_item_one acts, running
 * ViewFlowLoader's load with ChannelBookmarkToggle; other items are ignored.
 */
package io.swit.functions.channel

import android.view.MenuItem
import app.utils.suspendAsyncWhenCreatedOnNullable

internal class MenuItemClickAction(val item: MenuItem, val fragment: ChannelInfoFragment)  : () -> Unit {
    override fun invoke() {
        if (item.itemId == io.swit.functions.R.id.menu_item_one) {
            fragment.suspendAsyncWhenCreatedOnNullable(ViewFlowLoader(fragment)::load, ChannelBookmarkToggle(fragment))
        }
    }
}
