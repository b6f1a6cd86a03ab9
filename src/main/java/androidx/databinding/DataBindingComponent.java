package androidx.databinding;

/**
 * Normally generated into the app by the data binding compiler (the runtime AAR refers to it but
 * does not ship it). Empty, because the app has no instance (non-static) @BindingAdapter methods.
 */
public interface DataBindingComponent {
}
