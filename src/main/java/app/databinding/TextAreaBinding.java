/*
 * Abstract data binding for item_builder_textarea that exposes a TextAreaComponent and holds a
 * text-area model and an action listener as bindable variables.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.TextAreaComponent;
import io.swit.base.customviews.builder.data.BuilderTextArea;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class TextAreaBinding extends ViewDataBinding {

    public final TextAreaComponent textArea;
    @Bindable
    protected OnActionListener mActionListener;
    @Bindable
    protected BuilderTextArea mTextAreaModel;

    protected TextAreaBinding(Object _bindingComponent, View _root, TextAreaComponent textArea) {
        super(_bindingComponent, _root, 0);
        this.textArea = textArea;
    }

    @NonNull
    public static TextAreaBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflated without attaching to root; root only supplies layout params.
        return (TextAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_textarea, root, false, DataBindingUtil.getDefaultComponent());
    }
}
