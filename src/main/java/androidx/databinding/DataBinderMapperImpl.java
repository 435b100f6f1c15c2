package androidx.databinding;

/**
 * The mapper the data binding compiler generates in this package: DataBindingUtil creates it
 * by this exact name. It merges the app's mapper, which in turn names the library's
 * baseAdapters mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenvonor.hr.DataBinderMapperImpl());
  }
}
