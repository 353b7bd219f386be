package androidx.databinding;

/**
 * Adds the module's generated mapper, so data binding can find this module's binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velvadex.toolkit.DataBinderMapperImpl());
  }
}
