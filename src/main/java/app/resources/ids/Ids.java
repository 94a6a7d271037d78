/*
 * Copies R.id.dataBinding into a constant that can be read from this package.
 */
package app.resources.ids;

import com.valletia.pricemagistrate.R;

/**
 * Resource ids the bindings use; dataBinding is the tag key under which a root view keeps its binding.
 */
public final class Ids {
    public static final int dataBinding = R.id.dataBinding;
}
