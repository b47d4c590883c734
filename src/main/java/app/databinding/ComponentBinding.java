/*
 * Abstract binding holder shared by layouts with different child views. Each constructor stores
 * its arguments in the same five Object-typed fields, so code reading a field must cast it to the
 * type that the chosen constructor stored. Only the first constructor passes a caller-given local
 * field count to the superclass; the other two pass 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.builder.component.ImageComponent;
import io.swit.base.customviews.component.SwitButton;

public abstract class ComponentBinding extends ViewDataBinding {
    public final Object firstComponent;
    public final Object secondComponent;
    public final Object textView;
    public final Object thirdComponent;
    public final Object fourthComponent;

    /**
     * Used when the third, fourth and text slots hold nested bindings rather than plain views.
     */
    public ComponentBinding(Object _bindingComponent, View _root, int localFieldCount, Object firstComponent, Object secondComponent, ViewDataBinding thirdComponent, ViewDataBinding fourthComponent, ViewDataBinding textView) {
        super(_bindingComponent, _root, localFieldCount);
        this.firstComponent = firstComponent;
        this.secondComponent = secondComponent;
        this.thirdComponent = thirdComponent;
        this.fourthComponent = fourthComponent;
        this.textView = textView;
    }

    /**
     * Two image components and three text views fill the five slots in argument order.
     */
    public ComponentBinding(Object bindingComponent, View view, ImageComponent firstComponent, ImageComponent secondComponent, TextView textView, TextView thirdComponent, TextView fourthComponent) {
        super(bindingComponent, view, 0);
        this.firstComponent = firstComponent;
        this.secondComponent = secondComponent;
        this.textView = textView;
        this.thirdComponent = thirdComponent;
        this.fourthComponent = fourthComponent;
    }

    /**
     * Here the third slot holds a guideline and the fourth a recycler view, while the two button
     * components go to the first and second slots.
     */
    public ComponentBinding(Object _bindingComponent, View _root, SwitButton firstComponent, Guideline thirdComponent, RecyclerView fourthComponent, SwitButton secondComponent, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.firstComponent = firstComponent;
        this.thirdComponent = thirdComponent;
        this.fourthComponent = fourthComponent;
        this.secondComponent = secondComponent;
        this.textView = textView;
    }
}
