// Stand-in for androidx.databinding.library.R (data-binding runtime's resource ids, not served): its one id is the app's R.id.dataBinding.
package androidx.databinding.library;

public final class R {

    public static final class id {
        public static final int dataBinding = com.valletia.pricemagistrate.R.id.dataBinding;
    }
}
