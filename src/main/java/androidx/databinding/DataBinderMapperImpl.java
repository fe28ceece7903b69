package androidx.databinding;

/** App-level mapper that DataBindingUtil loads by name; it merges the module mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only this module's mapper is merged, so only its layouts get bindings.
    addMapper(new com.gallafen.dev.DataBinderMapperImpl());
  }
}
