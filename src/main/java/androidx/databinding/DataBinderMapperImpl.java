package androidx.databinding;

/**
 * The app's mapper registration, which the data binding build step would generate: the runtime
 * asks this mapper, which holds the app's mapper and the ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registered in the constructor, so the merged mapper is complete before anything queries
        // it.
        addMapper(new com.sydelix.elsario.DataBinderMapperImpl());
    }
}
