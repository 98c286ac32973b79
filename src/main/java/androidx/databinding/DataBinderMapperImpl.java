package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands every layout on to the app's mapper,
 * which in turn names the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelmebex.activities.DataBinderMapperImpl());
  }
}
