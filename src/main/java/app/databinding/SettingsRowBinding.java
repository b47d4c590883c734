/*
 * View binding for a row layout built from the resource given to inflate. inflate looks up twenty
 * children in ascending id order and throws with the resource name of the first one missing;
 * otherwise it builds the binding from fourteen of them, one wrapped with GenericBinding.bind, and
 * keeps the ConstraintLayout root for getRoot. Six looked-up children are only checked for
 * presence.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import io.swit.base.customviews.component.SwitSwitch;

public final class SettingsRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the GenericBinding created from the included child view, not the view itself.
     */
    @NonNull
    public final GenericBinding includedBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * detailGroup, toggleGroup and footerGroup are ConstraintLayout Group helpers; changing a
     * group's visibility applies to every view it references, overriding visibility set on those
     * views directly.
     */
    @NonNull
    public final Group detailGroup;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Group toggleGroup;

    /**
     * Custom switch type; the cast in inflate fails if the layout declares a different class for
     * this id.
     */
    @NonNull
    public final SwitSwitch toggle;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final Group footerGroup;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters follow neither the field order nor the lookup order, so a new view must be added
     * consistently in all three places.
     */
    private SettingsRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull GenericBinding includedBinding, @NonNull ConstraintLayout contentLayout,
            @NonNull Group detailGroup, @NonNull TextView hintText, @NonNull TextView labelText,
            @NonNull Group toggleGroup, @NonNull SwitSwitch toggle, @NonNull TextView valueText,
            @NonNull Group footerGroup, @NonNull TextView captionText, @NonNull TextView statusText,
            @NonNull TextView titleText, @NonNull TextView footerText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.includedBinding = includedBinding;
        this.contentLayout = contentLayout;
        this.detailGroup = detailGroup;
        this.hintText = hintText;
        this.labelText = labelText;
        this.toggleGroup = toggleGroup;
        this.toggle = toggle;
        this.valueText = valueText;
        this.footerGroup = footerGroup;
        this.captionText = captionText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root stored at construction, the same view inflate produced.
        return rootView;
    }

    @NonNull
    public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // false keeps the row detached; parent, possibly null, only provides layout parameters.
        View rootView = inflater.inflate(2131558633, parent, false);
        // Every required child is looked up in turn; the first missing one ends in the throw below.
        int id;
        // id holds the id under test for the message after the block; checks run in ascending id
        // order, so if several views are missing the exception names the lowest id among them.
        missingId: {
            id = 2131361846;
            TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = 2131362143;
            TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131362890;
            TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131362944;
            // Fetched as a plain View because it is handed to GenericBinding.bind rather than
            // stored directly.
            View includedBinding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the included binding is built even if a later
            // view turns out to be missing and the method then throws.
            GenericBinding binding_includedBinding = GenericBinding.bind(includedBinding);

            id = 2131363028;
            // This and the other checks that keep no variable only assert that the view exists.
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363033;
            Group detailGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailGroup == null) {
                break missingId;
            }

            id = 2131363044;
            TextView captionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131363415;
            TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131363422;
            Group toggleGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toggleGroup == null) {
                break missingId;
            }

            id = 2131363424;
            // Unchecked cast: a view with this id of another type raises ClassCastException here,
            // not the missing-view exception.
            SwitSwitch toggle = (SwitSwitch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = 2131363426;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363689;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364436;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364444;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364446;
            // A nested ConstraintLayout distinct from the root, found by id like the other
            // children.
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131364464;
            TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = 2131364465;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131366054;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131366062;
            Group footerGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerGroup == null) {
                break missingId;
            }

            id = 2131366075;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order, which differs from the
            // lookup order above; casting rootView assumes the inflated root is a
            // ConstraintLayout.
            return new SettingsRowBinding((ConstraintLayout) rootView, binding_includedBinding,
                    contentLayout, detailGroup, hintText, labelText, toggleGroup, toggle, valueText,
                    footerGroup, captionText, statusText, titleText, footerText, subtitleText);
        }
        // getResourceName reports the id as its resource name, giving a readable message in the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
