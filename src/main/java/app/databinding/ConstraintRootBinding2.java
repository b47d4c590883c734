/*
 * View binding that wraps a ConstraintLayout and returns it from getRoot. Whichever constructor is
 * used, the root is the only view it keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.SwitCustomSearchView;

public final class ConstraintRootBinding2 implements androidx.viewbinding.ViewBinding {
    // 0 when built from the root alone, 1 when built with all child views
    public final int variant;
    private final ConstraintLayout root;


    public ConstraintRootBinding2(
            ConstraintLayout root) {
        variant = 0;
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Only root is stored; the other arguments are accepted and dropped, so callers must reach the
     * child views through getRoot().
     */
    public ConstraintRootBinding2(ConstraintLayout root, Group group, ImageView iconView, TextView titleView,
            RecyclerView listView, SwitCustomSearchView searchView, RecyclerView resultListView,
            ConstraintLayout contentLayout, View divider) {
        variant = 1;
        this.root = root;
    }
}
