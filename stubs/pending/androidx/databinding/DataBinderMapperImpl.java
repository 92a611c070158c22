// Stands in for the app-wide mapper that the Android build generates in androidx.databinding: the app
// module's mapper (com.evtalio.ai.DataBinderMapperImpl), which brings in those of the modules it uses.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.evtalio.ai.DataBinderMapperImpl());
    }
}
