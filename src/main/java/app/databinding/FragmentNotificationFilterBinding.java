/*
 * View binding for a notification filter screen: inflate inflates the layout, then looks up each
 * required child by id in a nested chain and builds the binding only when all four lookups
 * succeed. The id variable is reassigned before each lookup, so when one returns null the chain
 * falls through with id still naming that view and the exception reports it. The header layout
 * must be present for inflate to succeed but is not kept as a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.component.SwitButton;

public final class FragmentNotificationFilterBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitButton firstButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwitButton secondButton;

    private FragmentNotificationFilterBinding(@NonNull final ConstraintLayout rootView,
                                              @NonNull final SwitButton firstButton,
                                              @NonNull final RecyclerView list,
                                              @NonNull final SwitButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.list = list;
        this.secondButton = secondButton;
    }

    @NonNull
    public static FragmentNotificationFilterBinding inflate(@NonNull final LayoutInflater inflater,
                                                            @Nullable final ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller
        // attaches the returned root.
        final View rootView = inflater.inflate(2131558710, parent, false);
        int id;
        id = 2131362319;
        final SwitButton firstButton = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = 2131363231;
            final ConstraintLayout headerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = 2131364471;
                final RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = 2131365800;
                    final SwitButton secondButton = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (secondButton != null) {
                        // The root is cast to ConstraintLayout here, so the layout's top-level
                        // view has to be one.
                        return new FragmentNotificationFilterBinding((ConstraintLayout) rootView, firstButton, list, secondButton);
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the message; for example, if the list
        // lookup returns null, id still holds the list's id from the step before.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
