package androidx.databinding;

/**
 * Written per app by the data-binding compiler. No binding class here calls an instance binding
 * adapter through the component, so it has no getters.
 */
public interface DataBindingComponent {
}
