/*
 * Binds a project model to an info header. The constructor maps 18 view slots, passes twelve of
 * them to the base class and schedules a first bind. setVariable stores the project under id 8.
 * executeBindings snapshots and clears the dirty bits, reads the name, workspace id and
 * description, and derives two visibilities before writing the views. Branch bits 0x4 to 0x80 are
 * ORed into the local copy of the flags only; the single one read back, 0x10, guards the isEmpty
 * call so it never runs on a null description.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.Project;

public final class ProjectInfoBinding extends ProjectBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray PROJECT_VIEW_IDS = new SparseIntArray();
    static {
        // Keys are view ids, values are slots in the 18-entry bindings array; slots 0 to 3 are
        // tagged views, 4 to 17 come from this map.
        PROJECT_VIEW_IDS.put(2131363386, 4);
        PROJECT_VIEW_IDS.put(2131364544, 5);
        PROJECT_VIEW_IDS.put(2131364507, 6);
        PROJECT_VIEW_IDS.put(2131364509, 7);
        PROJECT_VIEW_IDS.put(2131363224, 8);
        PROJECT_VIEW_IDS.put(2131363221, 9);
        PROJECT_VIEW_IDS.put(2131363507, 10);
        PROJECT_VIEW_IDS.put(2131363506, 11);
        PROJECT_VIEW_IDS.put(2131365197, 12);
        PROJECT_VIEW_IDS.put(2131362933, 13);
        PROJECT_VIEW_IDS.put(2131363442, 14);
        // The last three slots use named ids and reach the base class as plain View.
        PROJECT_VIEW_IDS.put(io.swit.R.id.settingView, 15);
        PROJECT_VIEW_IDS.put(io.swit.R.id.filesView, 16);
        PROJECT_VIEW_IDS.put(io.swit.R.id.inAppsView, 17);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x2. It is guarded
     * by this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProjectInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, PROJECT_VIEW_IDS));
    }
    private ProjectInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (Group) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            );
        this.rootLayout.setTag(null);
        this.typeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass hides both optional parts when no project has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 8 stores a project; other ids return false.
            if (8 == variableId) {
                this.project = (Project) variable;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock. When it is null all getters are skipped and every string
        // stays null.
        Project prjInfo = project;
        java.lang.String prjInfoPrjDesc = null;
        java.lang.String prjInfoPrjName = null;
        boolean prjInfoPrjDescJavaLangObjectNull = false;
        int wsInfoVisibility = 0;
        boolean prjInfoPrjDescIsEmpty = false;
        java.lang.String prjInfoWsID = null;
        boolean prjInfoWsIDJavaLangObjectNull = false;
        int prjDescVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (prjInfo != null) {
                    prjInfoPrjName = prjInfo.getPrjName();
                    prjInfoWsID = prjInfo.getWsID();
                    prjInfoPrjDesc = prjInfo.getPrjDesc();
                }

                // The null tests use the locals, so a null project counts as a null description
                // and a null workspace id, and both views end up GONE.
                prjInfoPrjDescJavaLangObjectNull = (prjInfoPrjDesc) == (null);
                prjInfoWsIDJavaLangObjectNull = (prjInfoWsID) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(prjInfoPrjDescJavaLangObjectNull) {
                        // Bit 0x20 marks a null description and 0x10 a non-null one; only one of
                        // them is set in a pass.
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(prjInfoWsIDJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the workspace info is hidden when the project has no workspace id
                wsInfoVisibility = ((prjInfoWsIDJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Only a non-null description reaches isEmpty. For "" it gives true and the text is
        // hidden; for "Q3 plan" it gives false and the text shows; for null this block is skipped
        // and the null test alone hides it.
        if ((dirtyFlags & 0x10L) != 0 && prjInfoPrjDesc != null) {
                prjInfoPrjDescIsEmpty = prjInfoPrjDesc.isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the description is hidden when it is null or empty
            boolean prjDescHidden = (prjInfoPrjDescJavaLangObjectNull) || (prjInfoPrjDescIsEmpty);
            // Bits 0x80 and 0x40 record the hidden and shown branches; nothing later reads them.
            if(prjDescHidden) {
                    dirtyFlags |= 0x80L;
                }
            else {
                    dirtyFlags |= 0x40L;
                }
            prjDescVisibility = ((prjDescHidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // rootLayout's visibility depends only on the workspace id. The description text gets
            // its own visibility from prjDescVisibility.
            this.rootLayout.setVisibility(wsInfoVisibility);
            // The text is written even when the view is made GONE, so an empty description is
            // still set on typeText.
            TextViewBindingAdapter.setText(this.typeText, prjInfoPrjDesc);
            this.typeText.setVisibility(prjDescVisibility);
            TextViewBindingAdapter.setText(this.titleView, prjInfoPrjName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): prjInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
