/*
 * Provides a view binding for the home_layout screen that checks the inflated tree contains every
 * required child before handing it out. inflate inflates the layout without attaching it, looks up
 * each id in turn and only then wraps the root. The found children are not kept, so getRoot is the
 * only handle this binding gives to the views. If a lookup fails, the labelled block is left early
 * and the id of that view is turned into a resource name for the exception.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.swit.base.customviews.SwitToolbar;

public final class HomeLayoutBinding implements androidx.viewbinding.ViewBinding {

	@NonNull
	private final ConstraintLayout homeLayout;
	/**
	 * Private, so instances only come from inflate, after all required children have been
	 * confirmed.
	 */
	private HomeLayoutBinding(@NonNull ConstraintLayout rootView) {
		this.homeLayout = rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return homeLayout;
	}

	@NonNull
	public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
		// Passing false keeps the new tree detached, so the caller adds getRoot to a parent
		// itself.
		View rootView = inflater.inflate(R.layout.home_layout, parent, false);
		// Holds the id currently being checked, so when the block breaks it still names the view
		// that was missing.
		int id;
		// Each check breaks out of this block on the first null, so only the first missing id in
		// this order is reported, even if several are absent.
		missingId: {
			id = R.id.avatarEdit;
			ImageView avatarEdit = ViewBindings.findChildViewById(rootView, id);
			if (avatarEdit == null) {
				break missingId;
			}

			id = R.id.body_cardView;
			LinearLayout bodyCardView = ViewBindings.findChildViewById(rootView, id);
			if (bodyCardView == null) {
				break missingId;
			}

			id = R.id.body_constraint;
			ConstraintLayout bodyConstraint = ViewBindings.findChildViewById(rootView, id);
			if (bodyConstraint == null) {
				break missingId;
			}

			id = R.id.containViewHomeData;
			FrameLayout containViewHomeData = ViewBindings.findChildViewById(rootView, id);
			if (containViewHomeData == null) {
				break missingId;
			}

			id = R.id.featuredTask;
			RecyclerView featuredTask = ViewBindings.findChildViewById(rootView, id);
			if (featuredTask == null) {
				break missingId;
			}

			id = R.id.header_appBar;
			AppBarLayout headerAppBar = ViewBindings.findChildViewById(rootView, id);
			if (headerAppBar == null) {
				break missingId;
			}

			id = R.id.header_collapse;
			CollapsingToolbarLayout headerCollapse = ViewBindings.findChildViewById(rootView, id);
			if (headerCollapse == null) {
				break missingId;
			}

			id = R.id.header_toolbar;
			SwitToolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
			if (headerToolbar == null) {
				break missingId;
			}

			id = R.id.home_coordinator;
			CoordinatorLayout homeCoordinator = ViewBindings.findChildViewById(rootView, id);
			if (homeCoordinator == null) {
				break missingId;
			}

			id = R.id.id_account_holder;
			// Looked up as a plain View, so any view type with this id passes the check.
			View idAccountHolder = ViewBindings.findChildViewById(rootView, id);
			if (idAccountHolder == null) {
				break missingId;
			}

			id = R.id.id_toolbarTitle;
			TextView idToolbarTitle = ViewBindings.findChildViewById(rootView, id);
			if (idToolbarTitle == null) {
				break missingId;
			}

			id = R.id.mFAB;
			FloatingActionButton mFAB = ViewBindings.findChildViewById(rootView, id);
			if (mFAB == null) {
				break missingId;
			}

			id = R.id.ongoingTitle_cardView;
			ConstraintLayout ongoingTitleCardView = ViewBindings.findChildViewById(rootView, id);
			if (ongoingTitleCardView == null) {
				break missingId;
			}

			id = R.id.ongoingTitle_collapse;
			ShimmerFrameLayout ongoingTitleCollapse = ViewBindings.findChildViewById(rootView, id);
			if (ongoingTitleCollapse == null) {
				break missingId;
			}

			id = R.id.ongoingTitle_filterInfo;
			LinearLayout ongoingTitleFilterInfo = ViewBindings.findChildViewById(rootView, id);
			if (ongoingTitleFilterInfo == null) {
				break missingId;
			}

			id = R.id.ongoingTitle_listTitle;
			ConstraintLayout ongoingTitleListTitle = ViewBindings.findChildViewById(rootView, id);
			if (ongoingTitleListTitle == null) {
				break missingId;
			}

			id = R.id.ongoingTitle_task;
			ConstraintLayout ongoingTitleTask = ViewBindings.findChildViewById(rootView, id);
			if (ongoingTitleTask == null) {
				break missingId;
			}

			id = R.id.ongoingTitle_workspace;
			ConstraintLayout ongoingTitleWorkspace = ViewBindings.findChildViewById(rootView, id);
			if (ongoingTitleWorkspace == null) {
				break missingId;
			}

			id = R.id.timesheetRecentTask;
			TextView timesheetRecentTask = ViewBindings.findChildViewById(rootView, id);
			if (timesheetRecentTask == null) {
				break missingId;
			}

			id = R.id.tvYourFilter;
			ImageView tvYourFilter = ViewBindings.findChildViewById(rootView, id);
			if (tvYourFilter == null) {
				break missingId;
			}

			// Reached only when every lookup above succeeded. The cast requires the layout's root
			// to be a ConstraintLayout.
			return new HomeLayoutBinding((ConstraintLayout) rootView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// A missing view is reported as a NullPointerException whose message carries the resource
		// name returned by getResourceName.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
