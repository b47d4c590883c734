/*
 * Builds a typed view holder for the notification_setting layout by inflating it and then looking
 * up each required view in a fixed order. The three option groups come first, radio, container and
 * label in turn, followed by the title, description and footer. A missing view stops the lookups
 * and throws an exception naming the first absent id. inflate never attaches the root, and the
 * private constructor only stores references, so any binding it returns has every view present.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import io.swit.base.customviews.component.SwitRadioButton;

/**
 * Three radio options, each made of a radio button, a container and a label, with a title,
 * a description and a footer text. All twelve views are required.
 */
public final class NotificationSettingBinding implements ViewBinding {

    /**
     * Root of the inflated layout, private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SwitRadioButton firstRadio;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final SwitRadioButton secondRadio;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final SwitRadioButton thirdRadio;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView footer;
    /**
     * Private, so only inflate creates instances, and only after every lookup has succeeded.
     */
    private NotificationSettingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SwitRadioButton firstRadio,
            @NonNull LinearLayout firstLayout,
            @NonNull TextView firstText,
            @NonNull SwitRadioButton secondRadio,
            @NonNull LinearLayout secondLayout,
            @NonNull TextView secondText,
            @NonNull SwitRadioButton thirdRadio,
            @NonNull LinearLayout thirdLayout,
            @NonNull TextView thirdText,
            @NonNull TextView titleText,
            @NonNull TextView description,
            @NonNull TextView footer
    ) {
        this.rootView = rootView;
        this.firstRadio = firstRadio;
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.secondRadio = secondRadio;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.thirdRadio = thirdRadio;
        this.thirdLayout = thirdLayout;
        this.thirdText = thirdText;
        this.titleText = titleText;
        this.description = description;
        this.footer = footer;
    }
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes no attach flag: the root is always returned detached, and the caller must add it;
     * parent may be null, in which case no layout parameters are generated from it.
     */
    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent, when given, only shapes the layout parameters.
        View root = inflater.inflate(R.layout.notification_setting, parent, false);

        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // id is assigned before each lookup, so a break leaves it holding the id that failed; for
        // example, if second_text and footer are both absent, only second_text is reported,
        // because the walk stops at the first gap.
        missingId: {
            id = R.id.first_radio;
            // findChildViewById searches below the root; a view with this id but another type
            // makes the cast throw ClassCastException instead.
            SwitRadioButton firstRadio = (SwitRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.first_layout;
            LinearLayout firstLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_radio;
            SwitRadioButton secondRadio = (SwitRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (secondRadio == null) {
                break missingId;
            }

            id = R.id.second_layout;
            LinearLayout secondLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_radio;
            SwitRadioButton thirdRadio = (SwitRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (thirdRadio == null) {
                break missingId;
            }

            id = R.id.third_layout;
            LinearLayout thirdLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (thirdText == null) {
                break missingId;
            }

            // Checks continue in declaration order: title, description, then footer, each required
            // like the radio views above.
            id = R.id.titleText;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.footer;
            TextView footer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (footer == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; another root type
            // throws here even after all lookups passed.
            return new NotificationSettingBinding((ConstraintLayout) root, firstRadio,
                    firstLayout, firstText, secondRadio, secondLayout, secondText, thirdRadio,
                    thirdLayout, thirdText, titleText, description, footer);
        }
        // Reached only through a break; getResourceName turns the id into its package:type/name
        // string and throws Resources.NotFoundException if the id has no name.
        String missingId = root.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
