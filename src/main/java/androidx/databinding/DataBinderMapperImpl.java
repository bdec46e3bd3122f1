package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It hands each lookup to the app's mapper, which adds the
 * library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garrovio.xiaomohe.DataBinderMapperImpl());
    }
}
