package androidx.databinding;

/**
 * The component that DataBindingUtil and the binding classes pass around. The app declares no
 * binding adapters of its own, so it has no methods.
 */
public interface DataBindingComponent {
}
