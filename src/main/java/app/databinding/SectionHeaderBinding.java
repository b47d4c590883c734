/*
 * Base binding for a header row with three icon views, carrying a Section and a selected flag for
 * a subclass to bind. inflate builds it from item_approval_step without attaching it to root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import io.swit.base.database.model.Section;

public abstract class SectionHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconFirst;
    
    public final ImageView iconSecond;
    
    public final ImageView iconThird;

    @Bindable
    protected Section section;

    /**
     * A primitive, so it starts false until a value is set.
     */
    @Bindable
    protected boolean selected;

    protected SectionHeaderBinding(Object _bindingComponent, View _root, ImageView iconFirst, ImageView iconSecond, ImageView iconThird) {
        super(_bindingComponent, _root, 0);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
    }

    public static SectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The cast throws ClassCastException unless the runtime's binding for item_approval_step
        // is a SectionHeaderBinding; the layout is not attached to root, so the caller adds it.
        return (SectionHeaderBinding) inflateInternal(inflater, R.layout.item_approval_step, root, false, DataBindingUtil.getDefaultComponent());
    }
}
