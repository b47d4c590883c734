/*
 * Inflates a tabbed pager layout with a ConstraintLayout root. Four child views must be present,
 * checked in a fixed order: an icon, a tab layout, a card holding the tabs and a ViewPager2. Only
 * the TabLayout and the ViewPager2 are kept as public fields. The first missing view stops
 * inflation with a NullPointerException that names its resource.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    private TabPagerBinding(@NonNull ConstraintLayout rootView,
                            @NonNull TabLayout tabLayout,
                            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent only provides layout parameters; this method never attaches the view to it.
        View root = inflater.inflate(2131558828, parent, false);
        int id;
        // id is set before each lookup, so a failure reports the exact view that was missing.
        id = 2131362944;
        View iconView = ViewBindings.findChildViewById(root, id);
        if (iconView != null) {
            id = 2131366160;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
            if (tabLayout != null) {
                id = 2131366161;
                // The card must exist for inflate to succeed, though only the tab layout and pager
                // are kept.
                CardView tabLayoutCard = (CardView) ViewBindings.findChildViewById(root, id);
                if (tabLayoutCard != null) {
                    id = 2131366162;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                    if (viewPager != null) {

                        // Reached only when all four lookups returned non-null views.
                        return new TabPagerBinding((ConstraintLayout) root, tabLayout, viewPager);
                    }
                }
            }
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
