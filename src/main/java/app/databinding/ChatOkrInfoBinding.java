/*
 * Declares the data-binding base for the chat OKR info attachment: eight view references handed in
 * by the concrete binding's constructor and an OKRComponent that only setComponent is declared to
 * change. The views are final and set once; the component is kept in mComponent for the subclass
 * to read.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.OKRComponent;

/**
 * Holds the views of an OKR info attachment in a chat (item_chat_content_okr_info); OkrItemBinding
 * fills them from the bound component.
 */
public abstract class ChatOkrInfoBinding extends ViewDataBinding {

    public final TextView okrTitleText;
    public final ImageView priorityIcon;
    public final RoundProfileView ownerProfile;
    public final TextView percentText;
    public final TextView scoreText;
    public final TextView statusText;
    public final ImageView typeIcon;
    public final TextView titleText;
    /**
     * Stays null until a component is set; it is protected so the concrete binding can read it
     * when it binds the views.
     */
    @Bindable
    protected OKRComponent mComponent;

    protected ChatOkrInfoBinding(Object _bindingComponent, View _root, TextView okrTitleText, ImageView priorityIcon,
                                 RoundProfileView ownerProfile, TextView percentText, TextView scoreText,
                                 TextView statusText, ImageView typeIcon, TextView titleText) {
        // Zero local field slots: this base registers no observable objects whose changes would
        // trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.okrTitleText = okrTitleText;
        this.priorityIcon = priorityIcon;
        this.ownerProfile = ownerProfile;
        this.percentText = percentText;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.typeIcon = typeIcon;
        this.titleText = titleText;
    }

    public abstract void setComponent(@Nullable OKRComponent component);

    /**
     * The cast expects the item_chat_content_okr_info layout to map to a ChatOkrInfoBinding
     * subclass; root, when given, supplies LayoutParams for the inflated view.
     */
    @NonNull
    public static ChatOkrInfoBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflated unattached; the caller adds the view to root.
        return (ChatOkrInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_okr_info, root, false, DataBindingUtil.getDefaultComponent());
    }
}
