/*
 * Inflates a search screen layout with a ConstraintLayout root and checks that eleven child views
 * are present in a fixed order. Nine of them are kept as public fields, among them a search view,
 * a recycler list, title, subtitle and name texts, a count badge, an avatar and an action button.
 * Optionally the root is added to the parent first. The first view that is missing raises a
 * NullPointerException naming its resource.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import io.swit.base.customviews.SwitCustomSearchView;

public final class SearchLayoutBinding implements ViewBinding {

    /**
     * The ConstraintLayout that getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null once inflate returns, because each one was checked
     * before the constructor ran.
     */
    @NonNull
    public final Button actionView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ConstraintLayout countLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwitCustomSearchView searchView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    private SearchLayoutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull Button actionView,
                                @NonNull ImageView avatarView, @NonNull TextView countView,
                                @NonNull ConstraintLayout countLayout, @NonNull TextView nameView,
                                @NonNull RecyclerView recyclerView, @NonNull SwitCustomSearchView searchView,
                                @NonNull TextView subtitleView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.avatarView = avatarView;
        this.countView = countView;
        this.countLayout = countLayout;
        this.nameView = nameView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout parameters only; attaching is done separately below.
        View root = inflater.inflate(2131559430, parent, false);
        // With attachToParent true, parent must be non-null. The view is added before the lookups,
        // so if a lookup fails the root is already in the parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // actionLayout and iconView must both be present for inflate to succeed, but neither is
        // passed to the constructor.
        id = 2131362933;
        View actionLayout = ViewBindings.findChildViewById(root, id);
        if (actionLayout != null) {
            id = 2131364998;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (iconView != null) {
                id = 2131364999;
                TextView countView = (TextView) ViewBindings.findChildViewById(root, id);
                if (countView != null) {
                    id = 2131365000;
                    ConstraintLayout countLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                    if (countLayout != null) {
                        // The lookups walk nearby ids in order (avatar, name, subtitle, action,
                        // list, search, title). The first null stops the chain, and id keeps the
                        // failing value.
                        id = 2131365005;
                        ImageView avatarView = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (avatarView != null) {
                            id = 2131365006;
                            TextView nameView = (TextView) ViewBindings.findChildViewById(root, id);
                            if (nameView != null) {
                                id = 2131365007;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, id);
                                if (subtitleView != null) {
                                    id = 2131365008;
                                    Button actionView = (Button) ViewBindings.findChildViewById(root, id);
                                    if (actionView != null) {
                                        id = 2131365009;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                        if (recyclerView != null) {
                                            id = 2131365010;
                                            SwitCustomSearchView searchView = (SwitCustomSearchView) ViewBindings.findChildViewById(root, id);
                                            if (searchView != null) {
                                                id = 2131365011;
                                                TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (titleView != null) {

                                                    // The arguments follow the constructor's parameter
                                                    // order, not the lookup order. For example,
                                                    // actionView is found eighth but passed first after
                                                    // the root.
                                                    return new SearchLayoutBinding((ConstraintLayout) root, actionView,
                                                            avatarView, countView, countLayout, nameView, recyclerView,
                                                            searchView, subtitleView, titleView);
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
        // getResourceName turns the failing id into its resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
