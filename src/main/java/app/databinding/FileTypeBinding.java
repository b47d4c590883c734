/*
 * Abstract base binding for the item_file_type layout. It holds one bindable FileType value for
 * subclasses to render. inflate builds it with the default binding component without attaching it
 * to the given parent.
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

public abstract class FileTypeBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected FileType mType;

    protected FileTypeBinding(Object _bindingComponent, View _root) {
        // Passing 0 means no observable fields are tracked, so changes inside a FileType do not
        // trigger a rebind by themselves.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static FileTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (FileTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file_type, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
