// ViewDataBinding under the name the decompiler gave it: hands on to androidx.databinding.ViewDataBinding.
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class g25 extends ViewDataBinding {
    /** The layout's root view, under the three names the callers read. */
    public final View root;
    public final View c;
    public final View mRoot;

    protected g25(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
        this.c = root;
        this.mRoot = root;
    }

    /** Inflates layoutId and returns its binding, made by the registered DataBinderMapperImpl. */
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** Maps the views under root: slot 0 is the root, the others by their id in viewsWithIds or their binding_N tag. */
    public static Object[] e(View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    /** c and e under the other names the callers use. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return c(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return c(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return e(root, numBindings, viewsWithIds);
    }

    public static Object[] mapViews(View root, int numBindings, SparseIntArray viewsWithIds) {
        return e(root, numBindings, viewsWithIds);
    }

    public static Object[] mapChildViews(View root, int numBindings, SparseIntArray viewsWithIds) {
        return e(root, numBindings, viewsWithIds);
    }

    /** setRootTag under the other names the callers use. */
    public final void setRootView(View view) {
        setRootTag(view);
    }

    public final void bindRoot(View view) {
        setRootTag(view);
    }

    /** executeBindings. */
    public void a() {
    }

    /** hasPendingBindings. */
    public boolean b() {
        return false;
    }

    /** requestRebind. */
    public final void f() {
        // A mapper that tagged the root under the original app's numeric id leaves the library's tag unset.
        if (root.getTag(androidx.databinding.library.R.id.dataBinding) == null) setRootTag(root);
        requestRebind();
    }

    /** setRootTag. */
    public final void g(View view) {
        setRootTag(view);
    }

    /** executeBindings and hasPendingBindings under the other names the bindings override. */
    public void clearDirtyFlags() {
    }

    public void clearDirty() {
    }

    public void clearPending() {
    }

    public boolean hasPendingUpdates() {
        return false;
    }

    public boolean hasPending() {
        return false;
    }

    @Override
    protected void executeBindings() {
        a();
        clearDirtyFlags();
        clearDirty();
        clearPending();
    }

    @Override
    public boolean hasPendingBindings() {
        return b() || hasPendingUpdates() || hasPending();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
