// Stand-in for AndroidX data binding's DataBindingComponent (Google Maven only): the app has no instance
// binding adapters, so it carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
