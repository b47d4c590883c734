/*
 * Plain view binding for a layout with a title, a group, an icon, a search view and a list.
 * inflate builds the layout, looks up five required children by ID in a fixed order, and passes
 * them with the root to the private constructor. Each lookup records its ID in n first, so when
 * one is missing the chain falls through and the thrown NullPointerException names that view. The
 * binding holds no state beyond the view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.SwitCustomSearchView;
import androidx.viewbinding.ViewBinding;

public final class SearchPanelBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootLayout;
    
    @NonNull
    public final TextView titleView;
    
    @NonNull
    public final Group group;
    
    @NonNull
    public final ImageView iconView;
    
    @NonNull
    public final SwitCustomSearchView searchView;
    
    @NonNull
    public final RecyclerView listView;
    
    /**
     * Private, so instances exist only after every required view was found; no field is ever null.
     */
    private SearchPanelBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final TextView titleView, @NonNull final Group group, @NonNull final ImageView iconView, @NonNull final SwitCustomSearchView searchView, @NonNull final RecyclerView listView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.group = group;
        this.iconView = iconView;
        this.searchView = searchView;
        this.listView = listView;
    }
    
    @NonNull
    public static SearchPanelBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup supplies layout parameters only and the caller adds
        // the root itself.
        final View inflate = layoutInflater.inflate(2131558759, viewGroup, false);
        int n = 2131363092;
        final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363092);
        if (textView != null) {
            n = 2131363099;
            final Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363099);
            if (group != null) {
                n = 2131363102;
                final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363102);
                if (imageView != null) {
                    n = 2131365020;
                    final SwitCustomSearchView switCustomSearchView = (SwitCustomSearchView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131365020);
                    if (switCustomSearchView != null) {
                        n = 2131365575;
                        final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131365575);
                        if (recyclerView != null) {
                            // Reached only when all five lookups succeed. The root cast assumes
                            // the layout's top element is a ConstraintLayout; otherwise it throws
                            // ClassCastException.
                            return new SearchPanelBinding((ConstraintLayout)inflate, textView, group, imageView, switCustomSearchView, recyclerView);
                        }
                    }
                }
            }
        }
        // For example, if the search view is absent, n still holds its ID, set just before its
        // lookup, so the message names that view's resource.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
