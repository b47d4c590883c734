/*
 * Builds a bottom sheet dialog that shows either a menu resource as a list or a caller-supplied
 * content view. The constructors create the dialog and set its sheet behavior, while the chained
 * setters store titles, visibility conditions, danger ids, icons, tints, a footer, a selection and
 * a click action. build() is the step that reads this stored state: it inflates the menu, sets
 * icons, flattens the menu with collectMenuItems and hands the rows to BottomSheetAdapter. The
 * adapter reads the click action, bind listener, cancelable flag and dialog back from its owning
 * BottomSheetMenu, so setters must run before build().
 */
package app.binding

import io.swit.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.ImageTextItemBinding
import app.databinding.InflatableBinding
import app.databinding.ItemLabelBinding
import app.dialog.UiHelper
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.customviews.SwitCustomSearchView

class BottomSheetMenu {

    /**
     * Every constructor assigns this before configureBehavior runs, because that method reads its
     * display metrics.
     */
    private lateinit var context: Context
    private var menuRes: Int? = null
    private lateinit var dialog: BottomSheetDialog
    /**
     * Read by the adapter's click handler to decide whether a tap also dismisses the dialog.
     */
    private var cancelable = true
    /**
     * Property initializers run before each constructor body, so this value is already set when
     * the dialog is created with it.
     */
    private var theme = R.style.AppBottomSheetDialogTheme
    /**
     * Keyed by item id or group id; a lambda that returns false hides the matching items.
     */
    private lateinit var menuConditions: Map<Int, () -> Boolean>
    private lateinit var itemTitles: Map<Int, String>
    /**
     * Ids whose icons get a fixed tint in collectMenuItems and whose rows are marked checked;
     * build() also hands this list to the adapter.
     */
    private lateinit var dangerItemIds: ArrayList<Int>
    /**
     * Indexed by top-level menu position in build(), in step with the iconRes array passed there.
     */
    private lateinit var itemTints: List<Int>
    /**
     * Maps item id to drawable resource; build() consults it only when it is called without
     * iconRes.
     */
    private lateinit var itemIconRes: Map<Int, Int>
    /**
     * Set by the layout constructors or bindContent; build() adds it into flBase below the list.
     */
    private var contentView: View? = null
    /**
     * Only an ItemActionListener is ever assigned here, and the adapter casts to that type.
     */
    private var action: MenuAction? = null
    private var bindListener: ViewHolderBindListener? = null
    private var footerView: View? = null
    private var selectedItemId: Int? = null

    /**
     * Marker interface with no members; ItemActionListener is its only shown implementation.
     */
    interface MenuAction

    /**
     * type is 1 for a plain item, 2 for an item with a submenu and 3 for an item inside a group,
     * as assigned in collectMenuItems.
     */
    class MenuItemData(val id: Int, val title: String, val icon: Drawable?, val type: Int) {
        var checked: Boolean = false
    }

    /**
     * Runs before every secondary constructor body, so all lookup collections start empty and can
     * be read even when no setter is called.
     */
    init {
        menuConditions = mapOf()
        itemTitles = mapOf()
        dangerItemIds = ArrayList()
        itemTints = emptyList()
        itemIconRes = mapOf()
    }

    /**
     * Creates only the dialog; content can be supplied later through bindContent.
     */
    constructor(context: Context) {
        this.context = context
        dialog = BottomSheetDialog(context, theme)
        dialog.configureBehavior()
    }

    /**
     * Stores the menu resource so that build() inflates it into the list.
     */
    constructor(context: Context, @MenuRes menuRes: Int) {
        this.menuRes = menuRes
        this.context = context
        dialog = BottomSheetDialog(context, theme)
        dialog.configureBehavior()
    }

    constructor(
        context: Context,
        contentLayout: Int,
        parent: ViewGroup,
        onBind: (View, BottomSheetDialog) -> Unit,
    ) {
        this.context = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated against parent without attaching, so the view has no parent until build()
        // places it in flBase.
        contentView = inflater.inflate(contentLayout, parent, false)
        dialog = BottomSheetDialog(context, theme)
        dialog.configureBehavior()
        (contentView as? ViewGroup)?.let { root ->
            attachSearchViewListener(root)
        }
        // onBind gets the view and the dialog before build() has set the dialog's layout.
        onBind(contentView!!, dialog)
    }

    /**
     * 70% height example: a 2000 px tall display gives a 1400 px value set as maxHeight.
     */
    fun BottomSheetDialog.configureBehavior() {
        // Material sheet settings shared by the constructors that call this.
        with(behavior) {
            state = 3
            skipCollapsed = true
            peekHeight = 0

            // 70% of the screen height
            maxHeight = (this@BottomSheetMenu.context.resources.displayMetrics.heightPixels * 70 / 100)
        }
    }

    /**
     * Inflates base_listbottom instead of a caller layout, and sets maxHeight -1 in place of the 70%
     * height that configureBehavior would set.
     */
    constructor(
        context: Context,
        contentView: ViewGroup,
        onBind: (View, BottomSheetDialog) -> Unit,
    ) {
        this.context = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The parameter shadows the property, so this.contentView is the inflated view and the
        // argument only serves as the inflation parent.
        this.contentView = inflater.inflate(R.layout.base_listbottom, contentView, false)
        dialog = BottomSheetDialog(context, theme)
        // Unlike the layout constructor above, no search-view listener is attached here.
        with(dialog.behavior) {
            state = 3
            skipCollapsed = true
            peekHeight = 0
            maxHeight = -1
        }
        onBind(this.contentView!!, dialog)
    }

    /**
     * Depth-first search that returns true at the first SwitCustomSearchView found, so each
     * recursion level stops scanning its siblings.
     */
    private fun attachSearchViewListener(root: ViewGroup): Boolean {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is SwitCustomSearchView) {
                // The listener is registered on the root's view tree observer, not on the search
                // view itself.
                root.viewTreeObserver.addOnGlobalLayoutListener(VisibilityChangeListener(child) {
                    // The sheet is expanded only while the search view is visible; a hidden search
                    // view leaves the sheet as it is.
                    if (child.visibility == View.VISIBLE) expand(this)
                }); return true
            } else if (child is ViewGroup && attachSearchViewListener(child)) return true
        }; return false
    }

    fun setItemIconRes(vararg pairs: Pair<Int, Int>): BottomSheetMenu {
        // Each setter replaces the previous value instead of merging with it; with toMap, a later
        // duplicate key wins.
        itemIconRes = pairs.toMap()
        return this
    }

    fun setItemTints(tintResIds: List<Int>): BottomSheetMenu {
        itemTints = tintResIds
        return this
    }

    fun setMenuConditions(vararg conditions: Pair<Int, () -> Boolean>): BottomSheetMenu {
        menuConditions = conditions.toMap()
        return this
    }

    fun setDangerItems(vararg itemIds: Int): BottomSheetMenu {
        // Copies the ids into a new list; build() passes this list instance to the adapter, so
        // call this before build().
        dangerItemIds = ArrayList(itemIds.toList())
        return this
    }

    fun setTitles(vararg pairs: Pair<Int, String>): BottomSheetMenu {
        // A title set here replaces the menu's own title, and a null value becomes an empty
        // string.
        itemTitles = pairs.toMap()
        return this
    }

    fun setFooterView(view: View): BottomSheetMenu {
        footerView = view
        return this
    }

    /** Marks the item with this id as checked when the menu is built. */
    fun selectItem(itemId: Int): BottomSheetMenu = apply { selectedItemId = itemId }

    fun setOnItemClick(action: (Int, Int) -> Unit): BottomSheetMenu {
        // The wrapped lambda receives the row's adapter position and the item id.
        this.action = ItemActionListener(action = action)
        return this
    }

    fun setListener(listener: ViewHolderBindListener): BottomSheetMenu {
        this.bindListener = listener
        return this
    }

    /**
     * Flattens the menu depth-first into list, so each submenu parent comes before its children;
     * hidden items and their submenus are skipped.
     */
    fun collectMenuItems(
        list: ArrayList<MenuItemData>,
        menu: Menu?,
        showConditions: Map<Int, () -> Boolean>,
    ) {
        if (menu == null) return

        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // mutate() gives this item its own drawable state, so the tints below do not change
            // other users of the same drawable.
            val itemIcon = item.icon?.mutate()
            val itemId = item.itemId

            val itemTitle = if (itemTitles.containsKey(itemId)) itemTitles[itemId] ?: "" else "${item.title}"
            val groupId = item.groupId
            val hasSubMenu = item.hasSubMenu()
            // A nonzero group id takes precedence, so a grouped item with a submenu still gets
            // type 3.
            val itemType = when {
                groupId != 0 -> 3 // item inside a group
                hasSubMenu -> 2   // item with a submenu
                else -> 1         // clickable item
            }

            // A missing condition counts as visible. For example, {5 to { false }} hides every
            // item whose id or group id is 5.
            val isVisible = (showConditions[itemId]?.invoke() != false) &&
                    (showConditions[groupId]?.invoke() != false)

            if (isVisible) {
                // Fixed tint colors for specific menu items
                if (itemIcon != null) {
                    // Fixed tints are keyed by item id; for danger items, the danger tint applied
                    // next overrides them.
                    when (itemId) {
                        2131363418 -> DrawableCompat.setTint(itemIcon, ContextCompat.getColor(context, 2131100486))
                        2131363419 -> DrawableCompat.setTint(itemIcon, ContextCompat.getColor(context, 2131100425))
                        2131363774 -> DrawableCompat.setTint(itemIcon, ContextCompat.getColor(context, 2131099805))
                        2131363775 -> DrawableCompat.setTint(itemIcon, ContextCompat.getColor(context, 2131099806))
                        2131364429 -> DrawableCompat.setTint(itemIcon, ContextCompat.getColor(context, 2131100484))
                    }
                }

                if (dangerItemIds.contains(itemId) && itemIcon != null) {
                    DrawableCompat.setTint(itemIcon, ContextCompat.getColor(context, 2131100425))
                }

                // A grouped item is dropped while the list is still empty. For example, menu [B in
                // group 5, A] yields only A.
                if (!(itemType == 3 && list.isEmpty())) {
                    val menuData = MenuItemData(itemId, itemTitle, itemIcon, itemType)
                    // checked marks danger items and the selected item; the adapter can style by this flag.
                    menuData.checked = dangerItemIds.contains(menuData.id) || menuData.id == selectedItemId
                    list.add(menuData)
                }

                // Recursively collect sub-items
                if (hasSubMenu) {
                    // The recursion uses the same list and conditions, so sub-items land right
                    // after their parent.
                    collectMenuItems(list, item.subMenu, showConditions)
                }
            }
        }
    }

    /**
     * Uses the binding root as the content, looks for a search view in it, and sets it as the
     * dialog's content immediately.
     */
    fun <T : ViewBinding> bindContent(
        binding: T,
        onBind: (T, BottomSheetDialog) -> Unit,
    ) {

        contentView = binding.root
        (contentView as? ViewGroup)?.let { root: ViewGroup ->
            attachSearchViewListener(root)
        }
        dialog.setContentView(contentView!!)
        onBind(binding, dialog)
    }

    fun build(vararg iconRes: Int): BottomSheetDialog {
        with(dialog) {
            // Must come first so that rvList, flBase, flTail and iv_drag_handle can be found
            // below.
            setContentView(R.layout.layout_bottom)
            menuRes?.let { menuRes ->
                val menu = PopupMenu(dialog.context, null).menu
                MenuInflater(dialog.context).inflate(menuRes, menu)
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    // iconRes is indexed by top-level position; with tints, itemTints[i] is
                    // applied as well. Without iconRes, itemIconRes is used per id, and otherwise
                    // a fixed tint is applied to the item's existing icon. Submenu children never
                    // pass through this loop.
                    if (itemTints.isEmpty() && iconRes.isNotEmpty()) {
                        item.icon = ContextCompat.getDrawable(
                            dialog.context,
                            iconRes[i],
                        )
                    } else if (itemTints.isNotEmpty() && iconRes.isNotEmpty()) {
                        item.icon = ContextCompat.getDrawable(
                            dialog.context,
                            iconRes[i],
                        )
                        UiHelper.instance.tintMenuIcon(dialog.context, item, itemTints[i])
                    } else {
                        itemIconRes[item.itemId]?.let { res ->
                            item.icon = ContextCompat.getDrawable(
                                dialog.context,
                                res,
                            )
                        } ?: run {
                            UiHelper.instance.tintMenuIcon(
                                dialog.context,
                                item,
                                2131099819)
                        }
                    }
                }
                val menuItems = ArrayList<MenuItemData>()
                // Visibility conditions are applied here, after the icons are set, so hidden items
                // never reach the adapter.
                collectMenuItems(menuItems, menu, menuConditions)
                findViewById<RecyclerView>(R.id.rvList)!!.run {
                    layoutManager = LinearLayoutManager(context)
                    // The adapter keeps this BottomSheetMenu to read the action, listener,
                    // cancelable flag and dialog on click.
                    adapter = BottomSheetAdapter(this@BottomSheetMenu, dangerItemIds)
                    (adapter as BottomSheetAdapter).submitList(menuItems)
                }
            }
            // Content and footer are placed only after the list, in layout_bottom's frames, and
            // this also happens when there is no menu resource.
            contentView?.let { findViewById<FrameLayout>(R.id.flBase)!!.addView(it) }
            footerView?.let { findViewById<FrameLayout>(R.id.flTail)!!.addView(it) }
            findViewById<ImageView>(R.id.iv_drag_handle)!!.visibility = View.GONE
        }
        // Returns the configured dialog without showing it.
        return dialog
    }

    class BottomSheetAdapter(
        bottomSheetMenu: BottomSheetMenu,
        dangerItemIds: ArrayList<Int>,
    ) :
        BaseListAdapter<MenuItemData>(DiffCallback()) {

        /**
         * Back-reference through which click handling reaches the owning menu's state.
         */
        private var menu: BottomSheetMenu = bottomSheetMenu

        fun getBottomSheetMenu(): BottomSheetMenu {
            return menu
        }

        class DiffCallback : DiffUtil.ItemCallback<MenuItemData>() {
            /**
             * MenuItemData declares no equals, so both checks compare instance identity.
             */
            override fun areItemsTheSame(oldItem: MenuItemData, newItem: MenuItemData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MenuItemData, newItem: MenuItemData): Boolean {
                return oldItem == newItem
            }
        }

        class MenuItemViewHolder<B : ViewDataBinding>(binding: B) : BindingViewHolder<B>(binding)

        /**
         * View type 1 is used for items of type 2, and view type 2 for items of type 3.
         */
        private val viewTypeOne = 1

        private val viewTypeTwo = 2

        /**
         * Item types 1 (clickable item), 2 (sub-menu) and 3 (grouped item) give view types 0, 1
         * and 2; any other type throws.
         */
        override fun getItemViewType(position: Int): Int {
            when ((getItem(position) as MenuItemData).type - 1) {
                0 -> {
                    return 0
                }

                1 -> {
                    return viewTypeOne
                }

                2 -> {
                    return viewTypeTwo
                }
            }
            throw NoWhenBranchMatchedException()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<out ViewDataBinding> {
            // View type 0 inflates ImageTextItemBinding, 1 inflates ItemLabelBinding and 2
            // inflates InflatableBinding.
            when (viewType) {
                0 -> return MenuItemViewHolder(
                    ImageTextItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                    ),
                )

                viewTypeOne -> return MenuItemViewHolder(
                    ItemLabelBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                    ),
                )

                viewTypeTwo -> return MenuItemViewHolder(
                    InflatableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                    ),
                )

                else -> throw NoSuchFieldException()
            }
        }


        override fun onBindViewHolder(
            holder: BindingViewHolder<out ViewDataBinding>,
            position: Int,
        ) {
            val item = getItem(position) as MenuItemData
            holder.bind(item)
            // Only plain items of type 1 get a click handler and the bind-listener callback;
            // submenu and grouped rows are only bound.
            if (item.type == 1) {
                holder.itemView.onClick {
                    getBottomSheetMenu().action?.let {
                        (it as ItemActionListener).action.invoke(position, item.id)
                    }
                    if (getBottomSheetMenu().cancelable && getBottomSheetMenu().dialog.isShowing) getBottomSheetMenu().dialog.dismiss() // Dismisses the dialog only if cancelable is true and it is currently showing
                }
                // Runs after the click handler is set, for type 1 rows only.
                getBottomSheetMenu().bindListener?.onViewHolderBind(holder, item)
            }
        }
    }

    /**
     * Holds the lambda from setOnItemClick under the MenuAction type.
     */
    private class ItemActionListener(val action: (Int, Int) -> Unit) : MenuAction

    companion object {
        /**
         * Makes the sheet container fill its parent and sets maxHeight to -1; it is reached only
         * from the search-view visibility callback.
         */
        private fun expand(menu: BottomSheetMenu) {
            val bottomSheet = menu.dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The container lookup can return null, in which case only maxHeight is changed.
            if (bottomSheet != null) bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            menu.dialog.behavior.maxHeight = -1
        }
    }
}
