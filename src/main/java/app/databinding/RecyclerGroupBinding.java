/*
 * Inflates a grouped list layout and checks that the title, empty-state group, icon and recycler
 * view all exist, keeping references to all of them except the icon. If any one is missing it
 * throws instead of returning a partial binding.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import io.swit.R;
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

public final class RecyclerGroupBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group groupHeader;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;

    private RecyclerGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull Group groupHeader, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.groupHeader = groupHeader;
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the caller must add getRoot() to a parent.
        // viewGroup only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.recycler_group_2, viewGroup, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // view that is missing. For example, if the icon is absent, the message names the icon ID.
        int i = R.id.titleText;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleText);
        if (textView != null) {
            i = R.id.empty_group;
            Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.empty_group);
            if (group != null) {
                i = R.id.icon;
                // The icon must exist, but no field keeps it.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon)) != null) {
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                    if (recyclerView != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws.
                        return new RecyclerGroupBinding((ConstraintLayout) inflate, textView, group, recyclerView);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
