/*
 * Holds a single DataBinderMapperImpl, created once when the class loads.
 */
package unnamed;

import androidx.databinding.DataBinderMapperImpl;

public abstract class DataBinderHolder {

	public static final DataBinderMapperImpl BINDER_MAPPER = new DataBinderMapperImpl();

}
