// Stands in for the app-wide mapper that the Android build generates in androidx.databinding: the app
// module's mapper (com.evtalio.ai.DataBinderMapperImpl), which brings in those of the modules it uses.
// It is looked up by name so that the stand-ins compile whether or not that mapper is in the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.evtalio.ai.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's data binding mapper is missing", e);
        }
    }
}
