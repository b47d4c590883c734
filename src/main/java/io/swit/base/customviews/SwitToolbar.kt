/*
 * A MaterialToolbar that inflates its own layout into itself on construction. Title, menu,
 * navigation and color settings then go to the inner Toolbar with id toolbar_layout, found under
 * the stored toolbar field. Each setter looks that view up anew and does nothing when the field is
 * null or the id is absent. setCustomView(Toolbar) swaps the field, so later setters search the
 * given toolbar instead.
 */
package io.swit.base.customviews

import io.swit.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewStub
import android.widget.RelativeLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEachIndexed
import com.google.android.material.appbar.MaterialToolbar
import io.swit.base.customviews.component.SwitButton
import app.binding.MenuMentionClickListener
import app.binding.ToolbarMenuListener
import app.clicks.ClickRouter
import app.ui.callbacks.MenuHandler

class SwitToolbar : MaterialToolbar {

    private var toolbar: Toolbar? = null

    constructor(context: Context) : super(context) {
        initToolbar(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initToolbar(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initToolbar(context)
    }

    private fun initToolbar(context: Context) {
        // With a non-null root, inflate attaches the layout to this view and returns the root. The
        // field therefore points at this toolbar itself, whose subtree contains toolbar_layout.
        toolbar = LayoutInflater.from(context).inflate(R.layout.toolbar_switlayout, this) as Toolbar?
        toolbar?.setContentInsetsAbsolute(0, 0)
        // Zero insets and padding leave no gap around the inflated layout inside this bar.
        toolbar?.setPadding(0, 0, 0, 0)
    }

    /**
     * Null when the field is null or no toolbar_layout exists below it.
     */
    fun getSwitMenu(): Menu? {
        return toolbar?.findViewById<Toolbar>(R.id.toolbar_layout)?.menu
    }

    fun setCenteredTitle() {
        val toolbar = this.toolbar?.findViewById<MaterialToolbar>(R.id.toolbar_layout)
        toolbar?.setTitleCentered(true)
        toolbar?.setSubtitleCentered(true)
    }

    /**
     * Clears the inner title so it does not show beside the custom view, then inflates resId into
     * stub_toolbar_custom. When no stub is found, only the title is cleared.
     */
    fun setCustomView(resId: Int) {
        toolbar?.findViewById<Toolbar>(R.id.toolbar_layout)?.title = null
        (findViewById<ViewStub>(R.id.stub_toolbar_custom))?.also {
            it.layoutResource = resId
            it.inflate()
        }
    }

    /**
     * Every later toolbar_layout lookup searches this view; passing null turns those setters into
     * no-ops.
     */
    fun setCustomView(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }

    /**
     * Clears the menu and inflates each resource in order. After each inflation it walks every
     * item of the whole menu. An item with an action view gets a MenuMentionClickListener with the
     * handler. If that view is a RelativeLayout, its mentionCount button shows the item's title
     * with type 0. Earlier items are revisited on each later pass, so with two resources the first
     * one's items are set up twice.
     */
    fun setSwitToolbarMenu(
        handler: MenuHandler?,
        vararg resources: Int
    ) {
        toolbar?.findViewById<Toolbar>(R.id.toolbar_layout)?.let {
            it.menu?.let{menu -> (menu as MenuBuilder).clear()}
            resources.forEachIndexed { index, i ->
                it.inflateMenu(resources[index])
                it.menu?.let { m ->

                    (m as MenuBuilder).forEachIndexed { index, item ->
                        val mentionMenuFocus: CharSequence? = item.title

                        item.actionView?.let {
                            val cView = it
                            if (cView is RelativeLayout) {
                                cView.findViewById<SwitButton>(R.id.mentionCount)?.let {
                                    it.type = 0
                                    it.text = mentionMenuFocus
                                }
                            }
                            cView.setOnClickListener(
                                MenuMentionClickListener(
                                    handler,
                                    item,
                                    0
                                )
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Clears and inflates in the same order but sets up no action views. Later resources add to
     * the menu rather than replacing it.
     */
    fun setSwitToolbarMenu(resources: Array<Int>) {
        toolbar?.findViewById<Toolbar>(R.id.toolbar_layout)?.let {
            it.menu?.let{menu -> (menu as MenuBuilder).clear()}
            resources.forEachIndexed { index, i ->
                it.inflateMenu(resources[index])
            }
        }
    }

    /**
     * Wraps the callback in a ToolbarMenuListener, replacing any item click listener set before.
     */
    fun setSwitToolbarMenuItemSelectListener(callback: (MenuItem) -> Boolean) {
        toolbar?.findViewById<Toolbar>(R.id.toolbar_layout)?.let {
            it.setOnMenuItemClickListener(ToolbarMenuListener(callback))
        }
    }

    fun setSwitToolbarTitle(value: String) {
        toolbar?.findViewById<Toolbar>(R.id.toolbar_layout)?.let {
            it.title = value
        }
    }

    fun setSwitToolbarSubTitle(value: String) {
        toolbar?.findViewById<Toolbar>(R.id.toolbar_layout)?.let {
            it.subtitle = value
        }
    }

    fun setSwitToolbarNavigationIcon(resId: Int) {
        toolbar?.findViewById<Toolbar>(R.id.toolbar_layout)?.let {
            it.setNavigationIcon(resId)
        }
    }

    fun setSwitToolbarNavigationIcon(icon: Drawable?) {
        toolbar?.findViewById<Toolbar>(R.id.toolbar_layout)?.let {
            it.navigationIcon = icon
        }
    }

    /**
     * Navigation clicks reach the callback through a ClickRouter built with the callback and 3.
     */
    fun setSwitToolbarNavigationListener(callback: () -> Unit) {
        toolbar?.findViewById<Toolbar>(R.id.toolbar_layout)?.let {
            it.setNavigationOnClickListener(
                ClickRouter(callback, 3)
            )
        }
    }

    /**
     * Walks the items present now by index and sets colorVariant on the mentionCount button inside
     * RelativeLayout action views. Other items are skipped, so call this after the menu is
     * inflated.
     */
    fun setSwitToolbarMenuColor(colorVairant: Int) {
        toolbar?.findViewById<Toolbar>(R.id.toolbar_layout)?.let { toolbar ->
            toolbar.menu?.let{menu ->
                val menuBuilder = menu as MenuBuilder
                (0 until menuBuilder.size()).forEach { index ->
                menuBuilder.getItem(index)?.let {
                    if(it.actionView != null &&  it.actionView is RelativeLayout){
                        (it.actionView as RelativeLayout).findViewById<SwitButton>(R.id.mentionCount)?.let{
                            it.colorVariant = colorVairant
                        }
                    }
                }
            }}
        }

    }

    companion object {
        /**
         * Exposes NONE to Java callers as a static field.
         */
        @JvmField
        val NONE = 0
    }

}
