/*
 * Holds the flow layout of a reaction comment row and the ReactionComment bound to it. inflate
 * loads item_reaction_comment, and the generated subclass reads mReactionComment when it binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.apmem.tools.layouts.FlowLayout;

import io.swit.R;
import io.swit.base.database.model.ReactionComment;

/**
 * The comment-count row of a message's reaction list (item_reaction_comment); ItemReactionCommentBinding
 * fills it from the bound comment.
 */
public abstract class ReactionCommentBinding extends ViewDataBinding {

    public final FlowLayout flowLayout;
    @Bindable
    protected ReactionComment mReactionComment;

    protected ReactionCommentBinding(Object _bindingComponent, View _root, FlowLayout flowLayout) {
        super(_bindingComponent, _root, 0);
        this.flowLayout = flowLayout;
    }

    @NonNull
    public static ReactionCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the subclass the library creates for this layout, and the cast
        // narrows it to this base type.
        return (ReactionCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reaction_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
