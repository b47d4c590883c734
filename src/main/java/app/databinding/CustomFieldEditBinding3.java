/*
 * Builds a custom-field edit layout with plain view binding rather than data binding. inflate
 * creates the root, looks up each required child by id and fails as soon as one is absent; the
 * private constructor then keeps the found views in public final fields. There are no bindable
 * variables and no rebind cycle, so callers read and write the views directly and attach the view
 * from getRoot. Six children, a second ConstraintLayout, a TextInputLayout and four TextViews, are
 * checked for presence but not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import io.swit.base.customviews.component.SwitEditErrorCountText;
import io.swit.base.customviews.component.SwitEditHelperText;
import io.swit.base.customviews.component.SwitEditText;
import io.swit.base.customviews.component.SwitSwitch;

public final class CustomFieldEditBinding3 implements androidx.viewbinding.ViewBinding {
    /**
     * Cast from the inflated root, so the layout's root must be a ConstraintLayout or inflate
     * throws ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final SwitSwitch switchView;
    public final SwitEditText valueEdit;
    public final SwitEditText nameEdit;
    public final RecyclerView itemRecyclerView;
    public final SwitEditHelperText helperText;
    public final SwitEditErrorCountText secondErrorCountText;
    public final ConstraintLayout actionLayout;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView titleView;
    public final SwitEditErrorCountText errorCountText;

    /**
     * Only inflate calls this, after every lookup has succeeded, so no argument is null. Arguments
     * are positional and several share a type (two SwitEditText, two SwitEditErrorCountText, two
     * TextView and three ConstraintLayout), so swapping two of them in inflate still compiles but
     * wires the wrong view to a field.
     */
    private CustomFieldEditBinding3(ConstraintLayout rootView, ConstraintLayout contentLayout, SwitEditHelperText helperText, SwitEditErrorCountText errorCountText, SwitEditText nameEdit, SwitEditText valueEdit, ImageView iconView, ConstraintLayout actionLayout, SwitSwitch switchView, RecyclerView itemRecyclerView, SwitEditErrorCountText secondErrorCountText, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.helperText = helperText;
        this.errorCountText = errorCountText;
        this.nameEdit = nameEdit;
        this.valueEdit = valueEdit;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
        this.switchView = switchView;
        this.itemRecyclerView = itemRecyclerView;
        this.secondErrorCountText = secondErrorCountText;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static CustomFieldEditBinding3 inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false: parent only provides layout params, and the caller must add
        // getRoot() to it.
        View root = inflater.inflate(2131558651, parent, false);
        // viewId always holds the id of the lookup in progress, so when a lookup returns null the
        // code falls through to the error with the id of exactly the view that was missing.
        int viewId = 2131361978;
        // Each lookup sits inside the previous one's null check, so the first missing view ends
        // the chain and the views after it are never searched.
        ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361978);
        if (contentLayout != null) {
            viewId = 2131362448;
            SwitEditHelperText helperText = (SwitEditHelperText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362448);
            if (helperText != null) {
                viewId = 2131362735;
                // Checked for presence only; this view is not passed to the constructor.
                ConstraintLayout infoLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362735);
                if (infoLayout != null) {
                    viewId = 2131362901;
                    SwitEditErrorCountText errorCountText = (SwitEditErrorCountText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362901);
                    if (errorCountText != null) {
                        viewId = 2131363065;
                        SwitEditText nameEdit = (SwitEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363065);
                        if (nameEdit != null) {
                            viewId = 2131363059;
                            // Also checked for presence only and not kept.
                            TextInputLayout nameLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363059);
                            if (nameLayout != null) {
                                viewId = 2131363066;
                                SwitEditText valueEdit = (SwitEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363066);
                                if (valueEdit != null) {
                                    viewId = 2131363614;
                                    ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363614);
                                    if (iconView != null) {
                                        viewId = 2131364686;
                                        ConstraintLayout actionLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364686);
                                        if (actionLayout != null) {
                                            viewId = 2131364687;
                                            SwitSwitch switchView = (SwitSwitch) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364687);
                                            if (switchView != null) {
                                                viewId = 2131364938;
                                                RecyclerView itemRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364938);
                                                if (itemRecyclerView != null) {
                                                    viewId = 2131365682;
                                                    SwitEditErrorCountText secondErrorCountText = (SwitEditErrorCountText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365682);
                                                    if (secondErrorCountText != null) {
                                                        viewId = 2131365745;
                                                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365745);
                                                        if (titleView != null) {
                                                            viewId = 2131365840;
                                                            TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365840);
                                                            if (subtitleView != null) {
                                                                viewId = 2131365846;
                                                                // This and the next three TextViews are required to
                                                                // exist but are not kept as fields.
                                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365846);
                                                                if (textView != null) {
                                                                    viewId = 2131365847;
                                                                    TextView textView1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365847);
                                                                    if (textView1 != null) {
                                                                        viewId = 2131365774;
                                                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365774);
                                                                        if (textView2 != null) {
                                                                            viewId = 2131365809;
                                                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365809);
                                                                            if (textView3 != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // the root plus twelve found views become the
                                                                                // binding.
                                                                                return new CustomFieldEditBinding3((ConstraintLayout) root, contentLayout, helperText, errorCountText, nameEdit, valueEdit, iconView, actionLayout, switchView, itemRecyclerView, secondErrorCountText, titleView, subtitleView);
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
        }
        // Any failed lookup lands here; for example, if the switch is absent, viewId still holds
        // the switch's id set just before its lookup, and getResourceName turns that id into a
        // readable name for the message.
        String resourceName = root.getResources().getResourceName(viewId);
        // Thrown instead of returning, so inflate never hands back a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // The same root created in inflate, still unattached; callers add it to the parent they
        // passed there.
        return rootView;
    }

}
