/*
 * Inflates a layout with a ScrollView root and checks four child views by id, keeping only the
 * last one, the SwitButton, together with the root. The nested checks stop at the first missing
 * view, and i records which id was being checked so the thrown error can name it.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.swit.base.customviews.component.SwitButton;

public final class SwitButtonBinding implements ViewBinding {

    @NonNull
    public static SwitButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false keeps the view out of parent, which only supplies layout parameters.
        View rootView = inflater.inflate(2131558741, parent, false);
        int i = 2131363782;
        // The ImageView and the two TextViews must exist, but they are not stored.
        if ((ImageView) ViewBindings.findChildViewById(rootView, 2131363782) != null) {
            i = 2131363783;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131363783) != null) {
                i = 2131363784;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131363784) != null) {
                    i = 2131365177;
                    SwitButton switButton = (SwitButton) ViewBindings.findChildViewById(rootView, 2131365177);
                    if (switButton != null) {
                        return new SwitButtonBinding((ScrollView) rootView, switButton);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; for example, a missing third view leaves i at
        // the third id, which is turned into its resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final SwitButton switButton;

    private SwitButtonBinding(@NonNull ScrollView rootView, @NonNull SwitButton switButton) {
        this.rootView = rootView;
        this.switButton = switButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
