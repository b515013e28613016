// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime): DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding. Each module's generated DataBinderMapperImpl extends it.
 */
public abstract class DataBinderMapper {

    /**
     * The binding for a layout with one root view, or null when layoutId is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The binding for a layout whose merge root gave several views, or null.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * The R.layout id for a root tag "layout/name_0", or 0.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The variable name for a BR id, or null.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the libraries this module's layouts depend on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
