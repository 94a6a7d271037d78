// Stand-in for androidx.databinding.DataBindingComponent under its short name (data-binding runtime, not served).
package androidx.databinding;

public interface c_2 {
}
