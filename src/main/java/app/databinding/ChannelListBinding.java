/*
 * Holds direct references to children of one inflated layout, built only through inflate. inflate
 * creates the view tree without attaching it, then looks up each required child by ID in a fixed
 * order. If any lookup returns null, it stops at that ID and throws, so a caller either gets a
 * binding whose fields are all non-null or an exception. One included sub-layout is wrapped in its
 * own SwitButtonItemBinding before the constructor copies the chosen views into final fields,
 * several of them under names that differ from the lookup that found them.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.swit.base.customviews.SwitToolbar;
import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.component.SwitDropDown;

import androidx.viewbinding.ViewBinding;

public final class ChannelListBinding implements ViewBinding {
	/**
	 * This is the inflated root returned by getRoot; inflate casts it to ConstraintLayout, so the
	 * layout's top element must be one.
	 */
	private final ConstraintLayout rootView;

	public final SwitButton actionButton;

	public final AppBarLayout appBar;

	public final View divider;

	public final RecyclerView messageList;

	/**
	 * Filled from the lookup held in collapsingLayout, a second AppBarLayout alongside appBar.
	 */
	public final AppBarLayout toolbarLayout;

	public final View emptyView;

	public final ConstraintLayout searchContainer;

	/**
	 * Receives the SwitButton looked up as filterButtonWrapper.
	 */
	public final SwitButton filterButton;

	/**
	 * Receives the ConstraintLayout looked up as headerLayout.
	 */
	public final ConstraintLayout headerContainer;

	/**
	 * Receives the SwitDropDown looked up as headerMenuView.
	 */
	public final SwitDropDown dropDown;

	/**
	 * This is not a view but a binding that SwitButtonItemBinding.bind wraps around the child
	 * found as headerView.
	 */
	public final SwitButtonItemBinding skeleton;

	public final RecyclerView channelList;

	public final SwipeRefreshLayout refreshLayout;

	/**
	 * Receives the ConstraintLayout looked up as secondaryLayout.
	 */
	public final ConstraintLayout contentContainer;

	/**
	 * Receives the ShimmerFrameLayout looked up as shimmerViewContainer, not the one found as
	 * loadingView.
	 */
	public final ShimmerFrameLayout shimmerLayout;

	/**
	 * Receives the ConstraintLayout looked up as unfilteredContainer.
	 */
	public final ConstraintLayout emptyContainer;

	/**
	 * Receives the SwitButton looked up as unfilteredPositiveButton.
	 */
	public final SwitButton confirmButton;

	/**
	 * Receives the SwitButton looked up as unfilteredNegativeButton.
	 */
	public final SwitButton cancelButton;

	/**
	 * It is private, so the only way to build one is inflate, which only calls it once every
	 * argument has been checked non-null.
	 */
	private ChannelListBinding(ConstraintLayout rootView,
								SwitButton actionButton,
								AppBarLayout appBar,
								View divider,
								RecyclerView messageList,
								AppBarLayout toolbarLayout,
								View emptyView,
								ConstraintLayout searchContainer,
								SwitButton filterButton,
								ConstraintLayout headerContainer,
								SwitDropDown dropDown,
								SwitButtonItemBinding skeleton,
								RecyclerView channelList,
								SwipeRefreshLayout refreshLayout,
								ConstraintLayout contentContainer,
								ShimmerFrameLayout shimmerLayout,
								ConstraintLayout emptyContainer,
								SwitButton confirmButton,
								SwitButton cancelButton) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.appBar = appBar;
		this.divider = divider;
		this.messageList = messageList;
		this.toolbarLayout = toolbarLayout;
		this.emptyView = emptyView;
		this.searchContainer = searchContainer;
		this.filterButton = filterButton;
		this.headerContainer = headerContainer;
		this.dropDown = dropDown;
		this.skeleton = skeleton;
		this.channelList = channelList;
		this.refreshLayout = refreshLayout;
		this.contentContainer = contentContainer;
		this.shimmerLayout = shimmerLayout;
		this.emptyContainer = emptyContainer;
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

	public static ChannelListBinding inflate(LayoutInflater inflater,
											 ViewGroup parent) {
		// Inflates with attachToRoot false, so the caller must add getRoot() to the parent; the
		// parent only supplies layout params.
		View rootView = inflater.inflate(2131558705, parent, false);
		// Every required child is looked up in turn; the first missing one is reported by its resource name.
		int id;
		// Labeled block: each failed lookup breaks out to the error path below, and only reaching
		// the return inside it yields a binding.
		missingId: {
			id = 2131362010;
			// The cast is applied to the lookup result, so a view of the wrong type under this ID
			// throws ClassCastException instead of the missing-view error.
			SwitButton actionButton = (SwitButton) ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			id = 2131362027;
			AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			id = 2131362261;
			// This ID is required even though no reference to it is kept; its absence aborts
			// inflation like any other.
			if (ViewBindings.findChildViewById(rootView, id) == null) {
				break missingId;
			}

			id = 2131362566;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = 2131362567;
			RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (messageList == null) {
				break missingId;
			}

			id = 2131362627;
			// Kept here as collapsingLayout but handed to the toolbarLayout field.
			AppBarLayout collapsingLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
			if (collapsingLayout == null) {
				break missingId;
			}

			id = 2131362628;
			CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
			if (collapsingToolbarLayout == null) {
				break missingId;
			}

			id = 2131362675;
			SwitToolbar collapsingToolbarView = (SwitToolbar) ViewBindings.findChildViewById(rootView, id);
			if (collapsingToolbarView == null) {
				break missingId;
			}

			id = 2131362752;
			CoordinatorLayout containerView = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
			if (containerView == null) {
				break missingId;
			}

			id = 2131363015;
			View emptyView = ViewBindings.findChildViewById(rootView, id);
			if (emptyView == null) {
				break missingId;
			}

			id = 2131363092;
			TextView searchLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (searchLabel == null) {
				break missingId;
			}

			id = 2131363099;
			ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (searchContainer == null) {
				break missingId;
			}

			id = 2131363101;
			ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (searchIcon == null) {
				break missingId;
			}

			id = 2131363107;
			SwitButton filterButtonWrapper = (SwitButton) ViewBindings.findChildViewById(rootView, id);
			if (filterButtonWrapper == null) {
				break missingId;
			}

			id = 2131363114;
			TextView filterText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (filterText == null) {
				break missingId;
			}

			id = 2131363135;
			TextView filterTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (filterTitleText == null) {
				break missingId;
			}

			id = 2131363236;
			ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) {
				break missingId;
			}

			id = 2131363243;
			SwitDropDown headerMenuView = (SwitDropDown) ViewBindings.findChildViewById(rootView, id);
			if (headerMenuView == null) {
				break missingId;
			}

			id = 2131363377;
			View headerView = ViewBindings.findChildViewById(rootView, id);
			if (headerView == null) {
				break missingId;
			}
			// bind is called only after headerView is confirmed non-null; its result becomes the
			// skeleton field.
			SwitButtonItemBinding binding_headerView = SwitButtonItemBinding.bind(headerView);

			id = 2131364029;
			// loadingView and shimmerViewContainer are both ShimmerFrameLayouts under different
			// IDs; the shimmerLayout field gets the second one.
			ShimmerFrameLayout loadingView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (loadingView == null) {
				break missingId;
			}

			id = 2131364478;
			RecyclerView channelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (channelList == null) {
				break missingId;
			}

			id = 2131364860;
			SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = 2131365276;
			ConstraintLayout secondaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (secondaryLayout == null) {
				break missingId;
			}

			id = 2131365278;
			ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (shimmerViewContainer == null) {
				break missingId;
			}

			id = 2131365492;
			ConstraintLayout skeletonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (skeletonLayout == null) {
				break missingId;
			}

			id = 2131365681;
			ConstraintLayout toolbarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (toolbarContainer == null) {
				break missingId;
			}

			id = 2131365736;
			LinearLayout unifiedSearchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (unifiedSearchContainer == null) {
				break missingId;
			}

			id = 2131365919;
			ConstraintLayout unfilteredContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (unfilteredContainer == null) {
				break missingId;
			}

			id = 2131365920;
			SwitButton unfilteredPositiveButton = (SwitButton) ViewBindings.findChildViewById(rootView, id);
			if (unfilteredPositiveButton == null) {
				break missingId;
			}

			id = 2131365922;
			SwitButton unfilteredNegativeButton = (SwitButton) ViewBindings.findChildViewById(rootView, id);
			if (unfilteredNegativeButton == null) {
				break missingId;
			}

			// Argument order must match the constructor exactly. Several locals go to fields with
			// other names (collapsingLayout to toolbarLayout, headerLayout to headerContainer,
			// secondaryLayout to contentContainer, unfilteredContainer to emptyContainer), so
			// reordering views of the same type here would swap them without any error.
			return new ChannelListBinding((ConstraintLayout) rootView, actionButton, appBar, divider, messageList,
					collapsingLayout, emptyView, searchContainer, filterButtonWrapper, headerLayout,
					headerMenuView, binding_headerView, channelList, refreshLayout, secondaryLayout,
					shimmerViewContainer, unfilteredContainer, unfilteredPositiveButton, unfilteredNegativeButton);
		}
		// Reached only through a break; getResourceName turns the integer ID into its
		// package:type/name form for the message.
		String missingId = rootView.getResources().getResourceName(id);
		// Callers of inflate must expect this unchecked exception whenever the layout and this
		// class disagree on the required IDs.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
