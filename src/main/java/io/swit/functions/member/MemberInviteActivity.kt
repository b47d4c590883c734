/*
 * Supplies the BaseNavigation host with a layout resource, a frame id, a toolbar id and arguments
 * taken from the launching intent's "data" bundle. layoutResource can be reassigned, which
 * replaces the initial layout id.
 */
package io.swit.functions.member

import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.R
import io.swit.base.abstracts.BaseNavigation

class MemberInviteActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost {
    private var layoutResourceId: Int? = 2131558446

    override val size: Int get() = R.id.host_frame_layout

    override val count: Int get() = 2131820558

    /**
     * Null when the launching intent carries no "data" bundle extra.
     */
    override val extras: Bundle? get() = intent.getBundleExtra("data")

    override var layoutResource: Int?
        get() {
            return layoutResourceId
        }
        set(value) {
            layoutResourceId = value
        }

    override fun switToolbar(): Int = R.id.immersive_host_toolbar
}
