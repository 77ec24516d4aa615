/* Stand-in for the androidx.databinding runtime: the component that generated bindings receive. */
package androidx.databinding;

public interface DataBindingComponent {
}
