/*
 * Builds the fragment's SwitToolbar based on the interfaces recorded by initImpl. initView finds
 * the toolbar in the fragment's view. It then sets either a custom view or a navigation icon with
 * its back handler, followed by the title, menu listener, menu and centering. It keeps the menu in
 * fragmentMenu for later lookups. A non-null switToolbar marks setup as done, and the public
 * setters do nothing until initView has found the toolbar.
 */
package io.swit.base.abstracts

import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import app.ui.callbacks.MenuHandler
import app.ui.callbacks.Refreshable
import app.ui.callbacks.SecondaryMarker
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.R
import io.swit.base.customviews.SwitToolbar

abstract class BaseToolbarFragment : BaseFragment() {

    var menuItemSelectImpl: MenuHandler? = null
        private set
    private var centerTitleImpl: SecondaryMarker? = null
    private var viewInsideToolbarImpl: Refreshable? = null
    private var toolbarResourceImpl: ToolbarSwitcher? = null

    private var switToolbar: SwitToolbar? = null



    override fun initImpl() {
        super.initImpl()
        toolbarResourceImpl = this as? ToolbarSwitcher
        viewInsideToolbarImpl = this as? Refreshable
        menuItemSelectImpl = this as? MenuHandler
        centerTitleImpl = this as? SecondaryMarker
    }

    override fun initView() {
        // If the fragment isn't a ToolbarSwitcher or returns 0 as its toolbar id, only
        // super.initView runs. With a nonzero id, super.initView is never called.
        toolbarResourceImpl?.also { toolbar ->
            if (toolbar.switToolbar() == 0) {
                super.initView()
                return
            }
            if (switToolbar != null) {
                // View Created Previously
                return
            }
            switToolbar = view?.findViewById(toolbar.switToolbar())
            viewInsideToolbarImpl?.also {
                switToolbar?.also { toolbar ->
                    it.refresh()
                    toolbar.setCustomView(2131559439)
                }
            } ?: run {
                if (previousImpl?.isToggled == true) {
                    switToolbar?.setSwitToolbarNavigationIcon(
                        if (homeIconImpl == null) R.drawable.base_back_icon else homeIconImpl!!.index
                    )
                } else {
                    switToolbar?.setSwitToolbarNavigationIcon(null)
                }

                switToolbar?.setSwitToolbarNavigationListener {
                    // Taps do nothing unless previousImpl is toggled. If navigateUp returns false,
                    // finishBaseActivity runs instead.
                    if (previousImpl?.isToggled == true) {
                        if (!navigateUp()) {
                            finishBaseActivity()
                        }
                    }
                }
            }

            titleImpl?.also {
                switToolbar?.setSwitToolbarTitle(it.text2)
            }


            menuItemSelectImpl?.apply {


                switToolbar?.setSwitToolbarMenuItemSelectListener(
                    callback = {
                        menuItemSelectImpl?.onMenuItemClick(it) ?: false
                    }
                )

            }

            menuImpl?.also {
                switToolbar?.setSwitToolbarMenu(
                    menuItemSelectImpl,
                    *it.choices.toIntArray()
                )
                // Kept so setMenuIconVisibility can find items later. It stays null when the
                // fragment has no menuImpl.
                fragmentMenu = switToolbar?.getSwitMenu()

                if (searchViewListenerImpl != null) {
                    fragmentMenu?.apply { setSearchMenu(this) }
                }
            }
            centerTitleImpl?.apply {
                switToolbar?.setCenteredTitle()
            }
        } ?: run {
            super.initView()
        }
    }


    fun setMenuItemIcon(iconRes: Int, tintColor: Int?) {
        // Only the search item's action view changes, and only when it is an ImageView. tintColor
        // is a color resource id resolved through the view's context, and null removes any tint.
        switToolbar?.getSwitMenu()?.findItem(R.id.menu_search)?.actionView?.also { actionView ->
            if (actionView is ImageView) {
                actionView.setImageResource(iconRes)
                if (tintColor != null) {
                    actionView.setColorFilter(ContextCompat.getColor(actionView.context, tintColor))
                } else {
                    actionView.clearColorFilter()
                }
            }
        }
    }


    final override fun setMenuIconVisibility(@IdRes id: Int, visibility: Boolean) {
        // Does nothing when no menu was built or the id isn't in it.
        fragmentMenu?.findItem(id)?.setVisible(visibility)
    }

    fun setToolbarSubTitle(subTitle: String) {
        switToolbar?.setSwitToolbarSubTitle(subTitle)
    }

    fun setToolbarTitle(title: String) {
        switToolbar?.setSwitToolbarTitle(title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A kept root (baseView) keeps its toolbar and gets restoreView, not initView; only a
        // view that is inflated again is set up again.
        if (baseView == null) switToolbar = null
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun setObserver() {
        super.setObserver()

    }
}
