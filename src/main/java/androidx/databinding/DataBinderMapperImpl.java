/*
 * The mapper that DataBindingUtil and ViewDataBinding load under this name. It registers the app's
 * mapper, am.ardshin.mobile.modern.DataBinderMapperImpl (loaded by name on the first lookup), whose
 * own dependencies come in through its collectDependencies.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("am.ardshin.mobile.modern");
    }
}
