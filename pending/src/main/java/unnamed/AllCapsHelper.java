/*
 * Makes a TextView's all-caps setting work through both its input filters and its transformation
 * method. setAllCaps stores the flag and wraps or unwraps the transformation. It then replaces the
 * view's filter array with the result of getFilters, which adds this helper's own filter or
 * removes every TextViewInputFilter. Nothing touches the TextView until setAllCaps or
 * updateTransformation is called, even though allCaps starts true.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class AllCapsHelper extends ConstraintSolver {

    public final TextView textView;
    public final TextViewInputFilter filter;
    public boolean allCaps;

    public AllCapsHelper(TextView textView) {
        this.textView = textView;
        this.allCaps = true;
        this.filter = new TextViewInputFilter(textView);
    }

    @Override
    public InputFilter[] getFilters(InputFilter[] filters) {
        // When disabled, this removes every TextViewInputFilter, not just this helper's own. The
        // indices to drop are gathered first, and a shorter array is built without them.
        if (!this.allCaps) {
            // we should remove the custom InputFilter
            SparseArray<InputFilter> inputFilterCache = new SparseArray<>(1);

            // analyze where to remove
            for (int i = 0; i < filters.length; i++) {
                InputFilter filter = filters[i];
                if (filter instanceof TextViewInputFilter) {
                    inputFilterCache.put(i, filter);
                }
            }

            // if found, remove
            if (inputFilterCache.size() != 0) {
                int originalLength = filters.length;

                int newLength = filters.length - inputFilterCache.size();
                InputFilter[] tempFilters = new InputFilter[newLength];
                int tempIndex = 0;

                for (int filterIndex = 0; filterIndex < originalLength; filterIndex++) {
                    // if this index is not found, that means we don't want to remove it
                    // but keep it
                    if (inputFilterCache.indexOfKey(filterIndex) < 0) {
                        tempFilters[tempIndex] = filters[filterIndex];
                        tempIndex++;
                    }
                }

                return tempFilters;
            }

            // If there was nothing to remove, the same array is returned, so the caller gets the
            // input back unchanged.
            return filters;
        } else {
            // we should add required custom input filter but don't add a second one
            int lengthAfter = filters.length + 1;
            int originalLen = filters.length;

            // The check uses identity, so the helper's own filter is added at most once. A
            // different TextViewInputFilter already in the array does not stop the append.
            for (InputFilter inputFilter : filters) {
                if (inputFilter == filter) {
                    return filters;
                }
            }

            InputFilter[] newFilters = new InputFilter[lengthAfter];
            System.arraycopy(filters, 0, newFilters, 0, originalLen);
            newFilters[originalLen] = filter;

            return newFilters;
        }
    }

    @Override
    public void setAllCaps(boolean isEnabled) {
        allCaps = isEnabled;
        updateTransformation();
        // The transformation is updated before the filters are replaced. Both read the allCaps
        // value set just above.
        textView.setFilters(getFilters(textView.getFilters()));
    }

    @Override
    public void updateTransformationIfEnabled(boolean isEnabled) {
        if (isEnabled) {
            updateTransformation();
        }
    }

    public void updateTransformation() {
        TransformationMethod method = textView.getTransformationMethod();
        if (allCaps) {
            // A password transformation is left alone, and an existing wrapper is not wrapped
            // again. Enabling repeatedly therefore keeps a single layer.
            if (!(method instanceof WrappedTransformationMethod) && !(method instanceof PasswordTransformationMethod)) {
                method = new WrappedTransformationMethod(method);
            }
        } else {
            if (method instanceof WrappedTransformationMethod) {
                // Disabling removes only one wrapper layer, restoring the method it was built
                // around.
                method = ((WrappedTransformationMethod) method).original;
            }
        }
        textView.setTransformationMethod(method);
    }
}
