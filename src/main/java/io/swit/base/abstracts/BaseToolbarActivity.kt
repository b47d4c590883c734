/*
 * Sets up the activity's toolbar based on which interfaces the subclass implements. initImpl
 * records them and initlView reads those fields, so initImpl has to run first for any toolbar
 * setup to happen.
 */
package io.swit.base.abstracts

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.ui.callbacks.Refreshable
import app.ui.callbacks.SecondaryMarker
import app.ui.callbacks.ToolbarSwitcher
import com.google.android.material.appbar.MaterialToolbar
import io.swit.base.customviews.SwitToolbar

abstract class BaseToolbarActivity : BaseActivity() {

    var toolbar: Toolbar? = null

    var toolbarResourceImpl: ToolbarSwitcher? = null
    var centerTitleImpl: SecondaryMarker? = null
    var viewInsideToolbar: Refreshable? = null

    override fun initImpl() {
        super.initImpl()
        // Each safe cast leaves its field null when the subclass lacks that interface, which turns
        // the matching setup step off.
        toolbarResourceImpl = this as? ToolbarSwitcher
        viewInsideToolbar = this as? Refreshable
        centerTitleImpl = this as? SecondaryMarker
    }

    override fun initlView(savedInstanceState: Bundle?) {
        super.initlView(savedInstanceState)
        toolbarResourceImpl?.apply {
            toolbar = findViewById(switToolbar())
            setSupportActionBar(toolbar)
            // The custom view is set only when the found toolbar is a SwitToolbar, and refresh
            // runs just before it.
            viewInsideToolbar?.let {
                (toolbar as? SwitToolbar)?.also { toolbar ->
                    it.refresh()
                    toolbar.setCustomView(2131559439)
                }
            }
            if (centerTitleImpl != null) (toolbar as? MaterialToolbar)?.apply {
                setTitleCentered(true)
                isSubtitleCentered = true
            }
        }
    }
}
