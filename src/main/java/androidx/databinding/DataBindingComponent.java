package androidx.databinding;

/**
 * The interface the data binding compiler generates for an app: one getter for each class that
 * declares instance (non-static) binding adapters. The binding classes of this app pass a null
 * component and use static adapters only, so it declares no getters.
 */
public interface DataBindingComponent {
}
