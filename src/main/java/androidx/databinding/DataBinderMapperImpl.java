package androidx.databinding;

/** Merges the app's mapper; DataBindingUtil creates it by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenlalin.coinsinger.DataBinderMapperImpl());
  }
}
