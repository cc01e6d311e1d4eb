package androidx.databinding;

/**
 * The binding component, which the data binding plugin would generate; the app's layouts use no
 * binding adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
