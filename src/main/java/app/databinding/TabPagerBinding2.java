/*
 * View binding for the tab_pager layout. inflate creates the view tree, optionally attaches it and
 * checks that four required children exist. It keeps three of them, a ViewPager2, a tab
 * LinearLayout and a HorizontalScrollView, alongside the root LinearLayoutCompat. If a check
 * fails, it throws with the resource name of the first missing view.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class TabPagerBinding2 implements ViewBinding {

    private final LinearLayoutCompat rootView;

    public final ViewPager2 pager;

    public final LinearLayout tabLayout;

    public final HorizontalScrollView scrollView;

    private TabPagerBinding2(LinearLayoutCompat rootView, ViewPager2 pager, LinearLayout tabLayout, HorizontalScrollView scrollView) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayoutCompat so callers need no cast.
     */
    public final LinearLayoutCompat getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TabPagerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so it is attached before the
        // checks and stays attached even if one of them throws; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tab_pager, parent, false);
        if (attachToParent) parent.addView(root);
        // id of the first required view that is missing, reported below
        int id = R.id.logo_view;
        // The checks run in a fixed order, and each one moves id forward. So a layout lacking both
        // pager and scroll_view reports pager. The logo view is required but not kept.
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.logo_view) != null) {
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.pager);
            if (pager != null) {
                id = R.id.tab_layout;
                LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.tab_layout);
                if (tabLayout != null) {
                    id = R.id.scroll_view;
                    HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(root, R.id.scroll_view);
                    if (scrollView != null) {
                        return new TabPagerBinding2((LinearLayoutCompat)root, pager, tabLayout, scrollView);
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
