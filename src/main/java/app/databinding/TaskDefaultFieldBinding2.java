/*
 * Gives typed access to the list, title, divider, footer and overlay views of the
 * item_task_detail_overview_list_type layout. It also holds two bindable variables: the
 * TaskDefaultField and a ViewHolderBindListener list item. Callers inflate it without attaching,
 * then supply the list item through setListItem.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderBindListener;
import io.swit.base.database.model.TaskDefaultField;

/**
 * Base for item_task_detail_overview_list_type; the subclass implements setListItem and its binding.
 */
public abstract class TaskDefaultFieldBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View overlayView;

    @Bindable
    protected TaskDefaultField mTaskDefaultField;

    protected TaskDefaultFieldBinding2(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , TextView titleText
        , View divider
        , TextView footerText
        , View overlayView
        ) {
        // The 0 is the local field count, so this base observes no fields itself.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
        this.footerText = footerText;
        this.overlayView = overlayView;
    }
    public abstract void setListItem(@Nullable ViewHolderBindListener ListItem);

    @Bindable
    protected ViewHolderBindListener mListItem;

    @NonNull
    public static TaskDefaultFieldBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToRoot is false, so the caller adds the root view to a parent, for example when a
        // RecyclerView adds an item view.
        return (TaskDefaultFieldBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_overview_list_type, root,
                false, DataBindingUtil.getDefaultComponent());
    }
}
