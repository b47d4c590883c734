/*
 * Declares an abstract data binding for a file-type select item, holding a bindable FileType and
 * no view fields; inflate builds it from the layout with the default binding component without
 * attaching it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.FileType;

public abstract class FileTypeBinding2 extends ViewDataBinding {
    @NonNull
    public static FileTypeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (FileTypeBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_file_type_select, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    protected FileType fileType;

    /**
     * No views are passed in, and the zero means no observable fields are tracked.
     */
    protected FileTypeBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
