// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The mappers this one depends on. */
    public List<DataBinderMapper> getDataBinderMappers() {
        return Collections.emptyList();
    }
}
