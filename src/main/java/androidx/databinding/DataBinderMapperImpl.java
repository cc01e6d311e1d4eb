package androidx.databinding;

/**
 * The app's mapper, which the data binding plugin would generate: DataBindingUtil reaches the
 * app's bindings (and, through collectDependencies, the libraries') through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.camera30.DataBinderMapperImpl());
    }
}
