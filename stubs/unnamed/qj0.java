// DataBinderMapper under the name the decompiler gave it: hands on to androidx.databinding.DataBinderMapper.
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class qj0 extends DataBinderMapper {
    /** collectDependencies. */
    public abstract List a();

    /** getDataBinder for one root view. */
    public abstract g25 b(View view, int layoutId);

    /** getDataBinder for a merge layout's root views. */
    public abstract g25 c(View[] views, int layoutId);

    @Override
    @SuppressWarnings("unchecked")
    public List<DataBinderMapper> collectDependencies() {
        return a();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
