/*
 * Registers the com.cn.lorrovik mapper as the only mapper this class adds directly when the
 * runtime constructs it.
 */
package androidx.databinding;

/**
 * What the Android build normally generates into the app: DataBindingUtil's static initializer
 * does {@code new androidx.databinding.DataBinderMapperImpl()}. MergedDataBinderMapper.addMapper
 * also adds every mapper returned by collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cn.lorrovik.DataBinderMapperImpl());
  }
}
