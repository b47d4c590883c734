/*
 * View binding, not data binding, for one ConstraintLayout screen. inflate inflates it, adds it to
 * the parent if asked, looks up four required children by id, checks that a fifth exists, and
 * builds the binding from the four views it keeps. If any lookup fails it throws a
 * NullPointerException naming the missing id. getRoot returns the inflated root.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import io.swit.base.customviews.SwitCustomSearchView;

public final class SearchLayoutBinding2 implements ViewBinding {

    /**
     * Holds the root layout; getRoot is its only reader.
     */
    private final ConstraintLayout fileVisibilityGroup;

    public final RecyclerView destFileNameView;

    public final TextView dimmerView;

    public final RecyclerView gradeUnitView;

    public final SwitCustomSearchView locStorageView;

    private SearchLayoutBinding2(ConstraintLayout rootView, RecyclerView destFileNameView,
                                 TextView dimmerView, RecyclerView gradeUnitView, SwitCustomSearchView locStorageView) {
        this.fileVisibilityGroup = rootView;
        this.destFileNameView = destFileNameView;
        this.dimmerView = dimmerView;
        this.gradeUnitView = gradeUnitView;
        this.locStorageView = locStorageView;
    }

    public static SearchLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root rather than the
        // parent, which the ConstraintLayout cast below depends on; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(2131558475, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id of the view being looked up, reported if it is missing
        int id = 2131362405;
        RecyclerView destFileNameView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362405);
        if (destFileNameView != null) {
            id = 2131363085;
            TextView dimmerView = (TextView) ViewBindings.findChildViewById(root, 2131363085);
            if (dimmerView != null) {
                id = 2131363089;
                RecyclerView gradeUnitView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363089);
                if (gradeUnitView != null) {
                    id = 2131365020;
                    SwitCustomSearchView locStorageView = (SwitCustomSearchView) ViewBindings.findChildViewById(root, 2131365020);
                    if (locStorageView != null) {
                        id = 2131365669;
                        // The fifth view must exist, but it is not stored.
                        if ((TextView) ViewBindings.findChildViewById(root, 2131365669) != null) {
                            return new SearchLayoutBinding2((ConstraintLayout) root,
                                    destFileNameView, dimmerView, gradeUnitView, locStorageView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return fileVisibilityGroup;
    }
}
