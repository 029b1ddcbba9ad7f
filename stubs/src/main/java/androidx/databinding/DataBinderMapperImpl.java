// Stand-in for the root mapper that the data-binding compiler generates for an app; DataBindingUtil loads it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.kl.bestklguessing.DataBinderMapperImpl());
    }
}
