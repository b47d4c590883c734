/*
 * Lock-screen activity hosting the external file share flow. It supplies its layout,
 * R.id.navContext through size, the nav_share_external_file graph through count and R.id.tbToolbar
 * through switToolbar, and exposes the intent's "data" bundle extra as extras.
 */
package io.swit.functions.channel.shareextfile

import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.R
import io.swit.functions.authentication.LockScreenActivity

class ShareExternalFileActivity : LockScreenActivity(), ToolbarSwitcher, ArgumentsSource,
    LayoutHost {

    override var layoutResource: Int? = R.layout.activity_external_file_share

    override val size: Int
        get() = R.id.navContext

    override val count: Int
        get() = R.navigation.nav_share_external_file

    override val extras: Bundle?
        /**
         * 获取传入的 intent 中的额外数据，存储在一个 [Bundle] 中的指定 key 下。
         * 该 Bundle 中包含传递给 Activity 的数据。
         */
        get() = intent.getBundleExtra("data")

    override fun switToolbar(): Int = R.id.tbToolbar

}
