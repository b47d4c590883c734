/*
 * Fills a column header row from a SimpleTaskColumn: its name goes to title and its task count,
 * wrapped in parentheses, to subtitle. setVariable stores the column and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings takes and clears those bits under the lock
 * before writing both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class ColumnItemBinding extends TaskColumnItemBinding  {

    /**
     * Maps one view id to slot 3 so mapBindings records that view although it carries no binding
     * expression.
     */
    private static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(2131363292, 3);
    }

    public ColumnItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container at 0, title at 1, subtitle at 2 and the id-mapped view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }
    private ColumnItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the layout's bound variable
        if (8 == variableId) {
            // Any other type passed with id 8 makes this cast throw ClassCastException; null is
            // accepted and later shows a null title and "(0)".
            this.mTaskColumn = (io.swit.base.database.model.SimpleTaskColumn) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setVariable racing with this pass
            // sets its bit afresh and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskColumnTaskCount = 0;
        java.lang.String taskColumnColName = null;
        java.lang.String taskCountText = null;
        io.swit.base.database.model.SimpleTaskColumn taskColumn = mTaskColumn;

        // Either bit rewrites both views; with taskColumn null, title gets null text and subtitle
        // "(0)". Example: a column named Done with 4 tasks gives title Done and subtitle (4).
        if ((dirtyFlags & 0x3L) != 0) {

            if (taskColumn != null) {
                // read taskColumn.taskCount
                taskColumnTaskCount = taskColumn.getTaskCount();
                // read taskColumn.colName
                taskColumnColName = taskColumn.getColName();
            }

                // builds "(" + task count + ")"
                taskCountText = ("(" + taskColumnTaskCount) + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, taskColumnColName);
            TextViewBindingAdapter.setText(this.subtitle, taskCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskColumn
        flag 1 (0x2L): null
    flag mapping end*/
}
