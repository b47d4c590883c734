/*
 * Concrete data binding for a search result row that shows a task. setVariable stores four
 * variables (an int, the Task, its RefData and a keyword string), each marking one dirty bit, and
 * executeBindings turns those bits into text, visibility and profile bindings. While it runs, it
 * also sets higher bits to record which branch each condition took, and later steps read those
 * bits instead of testing the data again. Whether the ref type contains "comment" decides the
 * layout: either the name and details group are shown, or the assignee avatars and the tag line
 * are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import app.search.adapter.SearchBindingAdapterKt;
import app.sydabex.TaskBindingAdapters;
import app.ui.workspace.RichTextBindingAdapters;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.RefData;
import io.swit.base.database.model.RefDataPath;
import io.swit.base.database.model.Task;
import io.swit.viewmodels.AccountUserViewModel;

import java.util.List;

public final class ItemSearchTaskBinding extends TaskDetailBinding2 {

    /**
     * Maps five view ids to binding slots 12 to 16; those views are located during mapping but not
     * kept as fields here.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        (viewIdToIndex = new SparseIntArray()).put(2131365082, 12);
        ItemSearchTaskBinding.viewIdToIndex.put(2131365087, 13);
        ItemSearchTaskBinding.viewIdToIndex.put(2131365080, 14);
        ItemSearchTaskBinding.viewIdToIndex.put(2131365078, 15);
        ItemSearchTaskBinding.viewIdToIndex.put(2131365074, 16);
    }

    private long dirtyFlags;
    private final TextView nameText;
    private final RichTextFormatView descriptionView;
    private final RoundProfileView assigneeAvatar;
    private final TextView dueDateText;
    private final Group detailsGroup;
    private final TextView statusText;
    private final RoundProfileView reporterAvatar;
    private final ImageView priorityIcon;
    private final TextView commentCountText;
    private final RoundProfileView watcherAvatar;
    private final TextView updatedText;
    // Variables: viewWidth (17), item (8), ref (13), keyword (9).
    private int count;
    private Task task;
    private RefData refData;
    private String subtitle;

    public ItemSearchTaskBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // Seventeen slots: indexes 0 to 11 are passed to the base class, and 12 to 16 come from
        // viewIdToIndex.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, (IncludedLayouts) null, ItemSearchTaskBinding.viewIdToIndex));
    }

    private ItemSearchTaskBinding(@NonNull final DataBindingComponent component, @NonNull final View view,
                                  @NonNull final Object[] viewIdToIndex) {
        super(component, view, (TextView) viewIdToIndex[3], (RichTextFormatView) viewIdToIndex[8]
                , (RoundProfileView) viewIdToIndex[11], (TextView) viewIdToIndex[6], (Group) viewIdToIndex[4]
                , (TextView) viewIdToIndex[2], (RoundProfileView) viewIdToIndex[10], (ImageView) viewIdToIndex[5]
                , (TextView) viewIdToIndex[1], (RoundProfileView) viewIdToIndex[9], (TextView) viewIdToIndex[7]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) viewIdToIndex[0]).setTag((Object) null);
        // The local fields alias the base class's public views, so both names refer to the same
        // view instances.
        this.nameText = this.name;
        this.descriptionView = this.description;
        this.assigneeAvatar = this.icon;
        this.dueDateText = this.date;
        this.detailsGroup = this.group;
        this.statusText = this.title;
        this.reporterAvatar = this.reporterIcon;
        this.priorityIcon = this.avatar;
        this.commentCountText = this.comments;
        this.watcherAvatar = this.watcherIcon;
        this.updatedText = this.lastUpdatedBy;
        this.nameText.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.assigneeAvatar.setTag((Object) null);
        this.dueDateText.setTag((Object) null);
        this.detailsGroup.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.reporterAvatar.setTag((Object) null);
        this.priorityIcon.setTag((Object) null);
        this.commentCountText.setTag((Object) null);
        this.watcherAvatar.setTag((Object) null);
        this.updatedText.setTag((Object) null);
        this.setRootTag(view);
        // invalidateAll replaces the -1 flags with the single invalidate bit 0x10 and schedules
        // the first full pass.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        if (17 == variableId) {
            // The value is unboxed, so a null value for id 17 throws NullPointerException.
            this.count = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(17);
            super.requestRebind();
        } else if (8 == variableId) {
            this.task = (Task) value;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        } else if (13 == variableId) {
            this.refData = (RefData) value;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(13);
            super.requestRebind();
        } else {
            // Any other id returns false without touching state.
            if (9 != variableId) {
                return false;
            }
            this.subtitle = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(9);
            super.requestRebind();
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Dirty bits: 0x1 count, 0x2 task, 0x4 refData, 0x8 subtitle, 0x10 invalidate all
        final int count = this.count;
        final Task task = this.task;
        final RefData refData = this.refData;
        final String subtitle = this.subtitle;
        int visible = View.GONE;
        List assignees = null;
        int visibleGone;
        boolean contains;
        int visibleGone2;
        String userId;
        String taskTitle;
        String wsId;
        String projectName;
        String cmt;
        String tagText;
        // Any dirty input bit enters this block. cmt and wsId are read here because
        // bindRichTextKeyword needs them whenever any input changes.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if (task != null) {
                cmt = task.getCmt();
            } else {
                cmt = null;
            }
            RefDataPath path;
            if (refData != null) {
                path = refData.getPath();
            } else {
                path = null;
            }
            if ((dirtyFlags & 0x12L) != 0x0L) {
                // Only an empty comment string hides the description; a null cmt counts as
                // non-empty, so the description stays visible.
                final boolean b = cmt != null && cmt.equals("");
                if ((dirtyFlags & 0x12L) != 0x0L) {
                    long dirtyFlags3;
                    if (b) {
                        dirtyFlags3 = 256L;
                    } else {
                        dirtyFlags3 = 128L;
                    }
                    dirtyFlags |= dirtyFlags3;
                }
                if (b) {
                    visibleGone = View.GONE;
                } else {
                    visibleGone = View.VISIBLE;
                }
            } else {
                // This 0 is never applied, because the description's visibility is set only under
                // the same 0x12 mask.
                visibleGone = 0;
            }
            if (path != null) {
                wsId = path.getWsID();
            } else {
                wsId = null;
            }
            // The task's text fields are read only when the task or invalidate bit is set, which
            // matches the only step that applies them.
            if ((dirtyFlags & 0x12L) != 0x0L && task != null) {
                userId = task.getUserID();
                taskTitle = task.getTaskTitle();
                projectName = task.getPrjName();
                tagText = task.getTagText();
            } else {
                userId = null;
                taskTitle = null;
                projectName = null;
                tagText = null;
            }
            // Mask 0x16 covers task, refData and invalidate, because the comment test reads
            // refData and its results gate reads from the task.
            if ((dirtyFlags & 0x16L) != 0x0L) {
                String type;
                if (refData != null) {
                    type = refData.getType();
                } else {
                    type = null;
                }
                if (type != null) {
                    // This is a plain substring test: a type of "comment", or any type that merely
                    // includes that word, gives true.
                    contains = type.contains("comment");
                } else {
                    contains = false;
                }
                if ((dirtyFlags & 0x14L) != 0x0L) {
                    long dirtyFlags4;
                    if (contains) {
                        dirtyFlags4 = 64L;
                    } else {
                        dirtyFlags4 = 32L;
                    }
                    dirtyFlags |= dirtyFlags4;
                }
                if ((dirtyFlags & 0x16L) != 0x0L) {
                    long dirtyFlags5;
                    if (contains) {
                        dirtyFlags5 = 4096L;
                    } else {
                        dirtyFlags5 = 2048L;
                    }
                    long dirtyFlags6;
                    if (contains) {
                        dirtyFlags6 = 16384L;
                    } else {
                        dirtyFlags6 = 8192L;
                    }
                    // Bits 2048 and 8192 mark the non-comment case and gate the tag-list and
                    // assignee reads below; 4096 and 16384 mark the comment case.
                    dirtyFlags = dirtyFlags | dirtyFlags5 | dirtyFlags6;
                }
                // With the refData or invalidate bit set, a non-comment type hides the name and
                // details group. Otherwise the value stays VISIBLE, and it is applied only under
                // that same mask.
                if ((dirtyFlags & 0x14L) != 0x0L && !contains) {
                    visibleGone2 = View.GONE;
                } else {
                    visibleGone2 = View.VISIBLE;
                }
            } else {
                contains = false;
                visibleGone2 = 0;
            }
        } else {
            contains = false;
            visibleGone = 0;
            visibleGone2 = 0;
            taskTitle = null;
            projectName = null;
            tagText = null;
            userId = null;
            wsId = null;
            cmt = null;
        }
        int emptyVisibility;
        // Bit 0x800 is set only when mask 0x16 was dirty and the type is not a comment, so the tag
        // list is inspected only in that case.
        if ((dirtyFlags & 0x800L) != 0x0L) {
            List<String> tagList;
            if (task != null) {
                tagList = task.getTagList();
            } else {
                tagList = null;
            }
            boolean empty;
            if (tagList != null) {
                empty = tagList.isEmpty();
            } else {
                // A null tag list counts as not empty, so the tag line stays visible.
                empty = false;
            }
            if ((dirtyFlags & 0x800L) != 0x0L) {
                long dirtyFlags7;
                if (empty) {
                    dirtyFlags7 = 1024L;
                } else {
                    dirtyFlags7 = 512L;
                }
                dirtyFlags |= dirtyFlags7;
            }
            if (empty) {
                emptyVisibility = 8;
            } else {
                emptyVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
        }
        // Assignees are fetched only under bit 0x2000, which marks the non-comment case.
        final List taskAssignees = (dirtyFlags & 0x2000L) != 0x0L && task != null ? task.getAssignees() : null;
        final long n3 = dirtyFlags & 0x16L;
        // Example: a refData type of "comment" keeps visible at GONE and assignees null, so the
        // tag line is hidden and the three avatar adapters receive null. A non-comment type with
        // an empty tag list gives visible 8 (GONE) and passes the task's assignees to those
        // adapters.
        if (n3 != 0L) {
            if (!contains) {
                visible = emptyVisibility;
            }
            if (!contains) {
                assignees = taskAssignees;
            }
        } else {
            visible = 0;
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            this.nameText.setVisibility(visibleGone2);
            this.detailsGroup.setVisibility(visibleGone2);
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            this.descriptionView.setVisibility(visibleGone);
            // userId feeds both the assignee avatar and, through the account user lookup, the user
            // name shown in dueDateText.
            ProfileBindingAdaptersKt.bindUserId(this.assigneeAvatar, userId);
            final TextView dueDateText = this.dueDateText;
            // With a null userId, dueDateText is cleared.
            if (dueDateText != null) {
                dueDateText.setText(userId != null ? (CharSequence) AccountUserViewModel.Companion.findUser(userId).getUserName() : null);
            }
            TextViewBindingAdapter.setText(this.statusText, (CharSequence) projectName);
            TextViewBindingAdapter.setText(this.commentCountText, (CharSequence) taskTitle);
            TextViewBindingAdapter.setText(this.updatedText, (CharSequence) tagText);
        }
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            // This runs on any input change, so a new count or keyword alone re-renders the
            // description with the current comment and workspace id.
            RichTextBindingAdapters.bindRichTextKeyword(this.descriptionView, count, cmt, wsId, subtitle);
        }
        if (n3 != 0x0L) {
            // The same assignee list drives the first-user, shared-more and second-user adapters,
            // so all three read identical input.
            TaskBindingAdapters.bindFirstUser(this.reporterAvatar, assignees);
            TaskBindingAdapters.setSharedMoreVisibility(this.priorityIcon, assignees);
            TaskBindingAdapters.bindSecondUser(this.watcherAvatar, assignees);
            this.updatedText.setVisibility(visible);
        }
        // 0x1A is the task bit, the subtitle bit plus invalidate. The keyword is applied after
        // commentCountText's text is set earlier in the same pass.
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            SearchBindingAdapterKt.bindKeyword(this.commentCountText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate bit, and it is part of every input-bit mask tested in
            // executeBindings, so the next pass runs every step.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }
}
