/*
 * Abstract data binding for the item_cross_workspace_search_result layout, exposing eleven child
 * views of one search result and a single bindable CrossWorkspaceSearch variable. The view fields
 * are final and non-null, so they can be used directly once inflate returns.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.CrossWorkspaceSearch;

public abstract class CrossWorkspaceSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RichTextFormatView descriptionView;

    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together,
     * overriding visibility set on those views one by one.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView typeText;

    @Bindable
    protected CrossWorkspaceSearch mSearch;

    /**
     * Views arrive in a different order than the fields are declared, starting with nameText;
     * positional callers must match this list, while the assignments below map each by name.
     */
    protected CrossWorkspaceSearchBinding(Object _bindingComponent, View _root,
            TextView nameText, TextView statusText, TextView countText, Group group,
            RichTextFormatView descriptionView, TextView hintText, ImageView avatarView,
            TextView pathText, LinearLayout actionsLayout, TextView timeText, TextView typeText) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.actionsLayout = actionsLayout;
        this.countText = countText;
        this.descriptionView = descriptionView;
        this.group = group;
        this.hintText = hintText;
        this.nameText = nameText;
        this.pathText = pathText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.typeText = typeText;
    }

    @NonNull
    public static CrossWorkspaceSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // false leaves the root unattached; parent only provides layout parameters.
        return ViewDataBinding.<CrossWorkspaceSearchBinding>inflateInternal(inflater, R.layout.item_cross_workspace_search_result, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
