package app.binding;

import android.widget.RadioButton;

import app.BR;

import androidx.databinding.ViewDataBinding;

/**
 * Row of a single-choice list: the select adapters check its radio button when the row's item is
 * the selected one.
 */
public abstract class BindingRadioViewHolder<B extends ViewDataBinding> extends BindingViewHolder<B> {

    public BindingRadioViewHolder(B binding, ViewHolderBindListener listener) {
        super(binding, BR.model, listener);
    }

    /** The radio button inside the row's layout that shows the selection. */
    public abstract RadioButton getActionView();
}
