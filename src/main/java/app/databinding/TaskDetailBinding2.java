/*
 * Abstract data binding for a task search item. It holds eleven views from the item layout and
 * declares the task, its status, a subtitle and a comment count as bindable variables for a
 * concrete subclass to read in its binding pass. Three fields, icon, reporterIcon and watcherIcon,
 * share the RoundProfileView type, so only the constructor's argument order decides which view
 * each one gets. inflate builds the binding from the layout with the default component and leaves
 * the root detached.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.RefData;
import io.swit.base.database.model.Task;

public abstract class TaskDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView name;

    @NonNull
    public final RichTextFormatView description;

    @NonNull
    public final RoundProfileView icon;

    @NonNull
    public final TextView date;

    @NonNull
    public final Group group;

    @NonNull
    public final TextView title;

    @NonNull
    public final RoundProfileView reporterIcon;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView comments;

    @NonNull
    public final RoundProfileView watcherIcon;

    @NonNull
    public final TextView lastUpdatedBy;

    @Bindable
    protected Task mTask;

    @Bindable
    protected RefData mStatus;

    @Bindable
    protected String mSubtitle;

    /**
     * A primitive int, so it reads as 0 until set and has no null state.
     */
    @Bindable
    protected int mCommentsNo;

    /**
     * Passes 0 local field slots, so this base registers no observable fields of its own.
     */
    protected TaskDetailBinding2(Object _bindingComponent, View _root, TextView name, RichTextFormatView description, RoundProfileView icon, TextView date, Group group, TextView title, RoundProfileView reporterIcon, ImageView avatar, TextView comments, RoundProfileView watcherIcon, TextView lastUpdatedBy) {
        super(_bindingComponent, _root, 0);
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.date = date;
        this.group = group;
        this.title = title;
        this.reporterIcon = reporterIcon;
        this.avatar = avatar;
        this.comments = comments;
        this.watcherIcon = watcherIcon;
        this.lastUpdatedBy = lastUpdatedBy;
    }

    @NonNull
    public static TaskDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToRoot is false, so root only supplies layout parameters and the caller must
        // attach the view.
        return ViewDataBinding.<TaskDetailBinding2>inflateInternal(inflater, R.layout.item_search_task, root, false, DataBindingUtil.getDefaultComponent());
    }

}
