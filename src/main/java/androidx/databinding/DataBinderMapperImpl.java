package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it collects the app module's mapper, which in turn brings in
 * the mappers it depends on (the customview module's and the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvania.kakaowebtoon.DataBinderMapperImpl());
    addMapper(new com.obnevik.kakaowebtoon.customview.DataBinderMapperImpl());
  }
}
