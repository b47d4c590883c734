/*
 * Abstract data-binding holder for the interactive page layout, exposing its Lottie animation view
 * and a text view with no bound variables. inflate creates the layout from its resource, casts the
 * result to this type and leaves it unattached to the given parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedTextBinding extends ViewDataBinding {

    @NonNull 
    public final LottieAnimationView animation;
    @NonNull 
    public final TextView text;

    protected AnimatedTextBinding(@Nullable Object bindingComponent, @NonNull View root, LottieAnimationView animation, TextView text) {
        // Zero local observable fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.animation = animation;
        this.text = text;
    }

    @NonNull
    public static AnimatedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (AnimatedTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interactive_page, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
