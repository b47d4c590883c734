package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name; the data-binding build step writes it in
 * an app module. It hands layouts on to the app's mapper, io.swit.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.swit.DataBinderMapperImpl());
    // io.swit.standin.DataBinderMapperImpl, loaded by name on the first layout the app's mapper does not bind.
    addMapper("io.swit.standin");
  }
}
