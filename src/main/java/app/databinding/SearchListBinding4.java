/*
 * Inflates a searchable list screen, looks up seventeen child views by ID and, only if every one
 * is present, returns a binding that keeps twelve of them as fields. The lookups form one chain:
 * each success sets the next ID to check, and the first miss falls through to a single throw
 * naming that ID. Field names do not always match the view IDs. titleText holds the empty-state
 * title, emptyText the search-empty text, actionButton the select-all-created-group button, and
 * footerText the selected-count text.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import io.swit.base.customviews.SwitCustomSearchView;

public final class SearchListBinding4 implements androidx.viewbinding.ViewBinding {

    /**
     * The inflated root returned by getRoot. The layout's root must be a FrameLayout for the cast
     * in inflate to succeed.
     */
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ShimmerFrameLayout loadingShimmer;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final SwitCustomSearchView searchView;

    @NonNull
    public final AppCompatCheckBox selectAllCheckBox;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView footerText;

    /**
     * Parameters are in the same order as the fields, and inflate passes views in this order.
     * Several parameters share a type, such as the three TextViews, so reordering either side puts
     * a view into the wrong field without a type error.
     */
    private SearchListBinding4(FrameLayout root, ImageView backIcon, ConstraintLayout contentLayout, TextView titleText, ConstraintLayout headerLayout, ShimmerFrameLayout loadingShimmer, RecyclerView listView, ImageView clearIcon, TextView emptyText, SwitCustomSearchView searchView, AppCompatCheckBox selectAllCheckBox, MaterialButton actionButton, TextView footerText) {
        this.rootView = root;
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.loadingShimmer = loadingShimmer;
        this.listView = listView;
        this.clearIcon = clearIcon;
        this.emptyText = emptyText;
        this.searchView = searchView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * z decides whether the new view is attached to viewGroup. When z is true, viewGroup must not
     * be null, or addView throws.
     */
    public static SearchListBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached first, so viewGroup supplies the layout parameters while z alone
        // controls attachment.
        View inflate = layoutInflater.inflate(R.layout.search_list_2, viewGroup, false);
        if (z) {
            // Attachment happens before the lookups, so a missing view throws after the root has
            // already been added to viewGroup.
            viewGroup.addView(inflate);
        }
        // i tracks the ID being checked. For example, if list_view is absent, i holds
        // R.id.list_view when the exception is built.
        int i = R.id.back_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_icon);
        if (imageView != null) {
            i = R.id.content_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.content_layout);
            if (constraintLayout != null) {
                i = R.id.empty_layout;
                // Checked for presence only. Neither this layout nor the empty-state icon on the
                // next lookup is stored.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.empty_layout);
                if (constraintLayout2 != null) {
                    i = R.id.empty_text_icon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.empty_text_icon);
                    if (imageView2 != null) {
                        i = R.id.empty_text_title;
                        // This empty-state title view becomes the titleText field.
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.empty_text_title);
                        if (textView != null) {
                            i = R.id.header_layout;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header_layout);
                            if (constraintLayout3 != null) {
                                i = R.id.loading_shimmer;
                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.loading_shimmer);
                                if (shimmerFrameLayout != null) {
                                    i = R.id.list_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.list_view);
                                    if (recyclerView != null) {
                                        i = R.id.search_clear_icon;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.search_clear_icon);
                                        if (imageView3 != null) {
                                            i = R.id.search_empty_text;
                                            // This view becomes the emptyText field.
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.search_empty_text);
                                            if (textView2 != null) {
                                                i = R.id.search_empty_view;
                                                // Required to exist but not stored.
                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.search_empty_view);
                                                if (constraintLayout4 != null) {
                                                    i = R.id.search_view;
                                                    SwitCustomSearchView switCustomSearchView = (SwitCustomSearchView) ViewBindings.findChildViewById(inflate, R.id.search_view);
                                                    if (switCustomSearchView != null) {
                                                        i = R.id.select_all_check_box;
                                                        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.select_all_check_box);
                                                        if (appCompatCheckBox != null) {
                                                            i = R.id.select_all_created_group;
                                                            // This button becomes the actionButton field.
                                                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.select_all_created_group);
                                                            if (materialButton != null) {
                                                                i = R.id.select_all_created_group_bottom_layout;
                                                                // This layout and the one after it are required to
                                                                // exist but are not stored.
                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.select_all_created_group_bottom_layout);
                                                                if (constraintLayout5 != null) {
                                                                    i = R.id.select_all_created_group_layout;
                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.select_all_created_group_layout);
                                                                    if (constraintLayout6 != null) {
                                                                        i = R.id.selected_count;
                                                                        // This view becomes the footerText field.
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.selected_count);
                                                                        if (textView3 != null) {
                                                                            // All seventeen lookups succeeded. The root is cast
                                                                            // to FrameLayout and twelve of the views are handed
                                                                            // to the constructor.
                                                                            return new SearchListBinding4((FrameLayout) inflate, imageView, constraintLayout, textView, constraintLayout3, shimmerFrameLayout, recyclerView, imageView3, textView2, switCustomSearchView, appCompatCheckBox, materialButton, textView3);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, with i naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
