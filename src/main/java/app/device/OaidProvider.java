/*
 * Bundles a Jackson BeanProperty, an SLF4J logger factory and several small callbacks, most of
 * whose methods return fixed values, alongside three working methods. requestDeviceData copies an
 * upload object into a DataReportRequest and hands it to a background DispatchTask through the
 * static sClient. It then polls the static TaskHandler.dataReportResult until that thread fills
 * it, which is why the field is cleared first. getOaid reads an identifier by reflection through
 * the statics in IdentifierReflection, and format zero-pads numbers below 10. The kind field
 * affects only toString.
 */
package app.device;

import android.content.Context;
import android.net.NetworkInfo;
import android.util.Log;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.tencent.smtt.sdk.g0_2;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import app.task.dispatch.TaskHandler;
import app.util.LogStrings;
import app.async.ResultValidator;
import app.functional.Action;
import app.functional.Mapper;
import app.identifier.IdentifierReflection;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import app.oaid.OaidSource;
import com.evtalio.ai.web.JsBridge;
import app.report.ReportResult;
import app.emergency.DispatchTask;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonObjectFormatVisitor;
import app.wheel.ObjectFormatter;

import org.slf4j.helpers.NOPLogger;

public final class OaidProvider implements BeanProperty, Mapper, OaidSource, ResultValidator, ILoggerFactory, Action, ObjectFormatter {
    /**
     * The bridge argument is ignored; this constructor only fixes kind at 11.
     */
    public OaidProvider(JsBridge jsBridge) {
        this.kind = 11;
    }

    public static OaidProvider sInstance;
    public static OaidProvider sFallbackInstance;
    /**
     * Its payload must hold a DataReportService before requestDeviceData sends anything; the field
     * is read once per call.
     */
    public static TaskHandler sClient;

    public OaidProvider(int someInt) {
        this.kind = someInt;
    }

    /**
     * Read only by toString, where 8 selects a fixed name.
     */
    public final int kind;

    @Override
    public void depositSchemaProperty(JsonObjectFormatVisitor visitor, SerializerProvider typeHint) {
    }

    @Override
    public PropertyMetadata getMetadata() {
        // Reports Jackson's shared metadata for a property whose required state is unknown.
        return PropertyMetadata.STD_REQUIRED_OR_OPTIONAL;
    }

    @Override
    public JavaType getType() {
        return TypeFactory.unknownType();
    }

    @Override
    public JsonInclude.Value findPropertyInclusion(MapperConfig<?> config, Class<?> cls) {
        return null;
    }

    @Override
    public JsonFormat.Value findPropertyFormat(MapperConfig<?> config, Class<?> cls) {
        return JsonFormat.Value.empty();
    }

    @Override
    public Logger getLogger(String arg) {
        // Every logger name maps to the shared no-operation logger, so messages logged through
        // this factory are discarded.
        return NOPLogger.NOP_LOGGER;
    }

    @Override
    public AnnotatedMember getMember() {
        return null;
    }

    @Override
    public <A extends Annotation> A getContextAnnotation(Class<A> cls) {
        return null;
    }

    /**
     * The property is anonymous: an empty simple name here and PropertyName.NO_NAME as the full
     * name.
     */
    @Override
    public String getName() {
        return "";
    }

    @Override
    public PropertyName getFullName() {
        return PropertyName.NO_NAME;
    }

    @Override
    public PropertyName getWrapperName() {
        return null;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public boolean isVirtual() {
        return false;
    }

    @Override
    public JsonFormat.Value findFormatOverrides(com.fasterxml.jackson.databind.AnnotationIntrospector intr) {
        return null;
    }

    @Override
    public java.util.List<PropertyName> findAliases(MapperConfig<?> config) {
        return java.util.Collections.emptyList();
    }

    @Override
    public <A extends Annotation> A getAnnotation(Class<A> arg) {
        return null;
    }

    @Override
    public Boolean apply(Object arg) {
        // Returns true for a NetworkInfo or null and false for anything else, whatever the kind.
        return arg instanceof NetworkInfo || arg == null;
    }

    @Override
    public void accept(Object arg) {
        // Do nothing
    }

    /**
     * Requires an Object[] of exactly six elements; for example, seven throws
     * IllegalArgumentException naming size 7.
     */
    public Object map(Object input) {
        Object[] args = (Object[])input;
        if (args.length != 6) {
            throw new IllegalArgumentException("Array of size 6 expected but got " + args.length);
        }

        Object m1 = args[0];
        Object m2 = args[1];
        Object m3 = args[2];
        Object m4 = args[3];
        Object m5 = args[4];
        Object m6 = args[5];

        throw null;
    }

    @Override
    public String toString() {
        // Kind 8 reports the fixed name; any other kind falls back to Object.toString.
        switch (kind) {
        case 8:
            return "EmptyConsumer";
        }
        return super.toString();
    }

    /**
     * Returns null when no result is present after the wait. Otherwise it copies success, the
     * result code and selected result-data entries into a new ReportResult.
     */
    public ReportResult requestDeviceData(g0_2 uploadData) throws InterruptedException {
        DataReportRequest drr = new DataReportRequest();
        drr.os = uploadData.a;
        drr.rpcVersion = (String) uploadData.g;
        // bizData carries four identifier fields under fixed keys, and null values are stored as
        // null in the HashMap.
        drr.bizType = "1";
        drr.bizData = new HashMap<>();
        drr.bizData.put("apdid", uploadData.b);
        drr.bizData.put("apdidToken", uploadData.c_3);
        drr.bizData.put("umidToken", (String) uploadData.d);
        drr.bizData.put("dynamicKey", (String) uploadData.e_3);
        // The device data map is assigned by reference, so later changes to it by the caller are
        // visible to the request.
        drr.deviceData = (Map) uploadData.f_2;

        TaskHandler client = sClient;
        // When payload is null, no thread starts and no wait happens; the result read below is
        // whatever the static field already holds.
        if ((DataReportService) client.payload != null) {
            // Clearing the shared result first lets the loop tell this request's answer apart from
            // an earlier one.
            TaskHandler.dataReportResult = null;
            new Thread(new DispatchTask(8, client, drr)).start();
            // Polls every 50 ms until the report thread stores a result or the wait runs out
            for (int i = 300000; TaskHandler.dataReportResult == null && i >= 0; i -= 50) {
                // Counting down from 300000 in steps of 50 to 0 allows up to 6001 sleeps of 50 ms,
                // about 300 seconds, on the calling thread. An interruption propagates as
                // InterruptedException.
                Thread.sleep(50L);
            }
        }
        DataReportResult drRes = TaskHandler.dataReportResult;

        ReportResult result = new ReportResult();
        // success and resultCode are overwritten whenever a result exists; apseDegrade stays empty
        // unless resultData holds the apse_degrade key.
        result.success = false;
        result.resultCode = "";
        result.apseDegrade = "";
        if (drRes == null) {
            // A missing result discards the prepared object and yields null, so callers must check
            // for null.
            return null;
        }
        result.success = drRes.success;
        result.resultCode = drRes.resultCode;
        Map<String, String> resultData = drRes.resultData;
        if (resultData != null) {
            result.apdid = resultData.get("apdid");
            result.apdidToken = resultData.get("apdidToken");
            result.dynamicKey = resultData.get("dynamicKey");
            result.timeInterval = resultData.get("timeInterval");
            result.webrtcUrl = resultData.get("webrtcUrl");
            result.reserved = "";

            String sw = resultData.get("drmSwitch");
            // Characters 0 and 2 are taken, so "1,0" gives primary "1" and secondary "0", while
            // "1" sets only the primary. The length checks keep charAt in range.
            if (!coil3.network.g_2.c(sw)) {
                if (sw.length() > 0) {
                    result.drmSwitchPrimary = "" + sw.charAt(0);
                }
                if (sw.length() >= 3) {
                    result.drmSwitchSecondary = "" + sw.charAt(2);
                }
            }

            // Uses containsKey rather than a null test, so a key mapped to null replaces the empty
            // default with null.
            if (resultData.containsKey("apse_degrade")) {
                result.apseDegrade = resultData.get("apse_degrade");
            }
        }
        return result;
    }

    @Override
    public String getOaid(Context context) {
        String oaid = null;
        if (context == null) {
            return null;
        }
        if (IdentifierReflection.idProviderClass != null && IdentifierReflection.idProvider != null) {
            if (IdentifierReflection.idProvider != null && IdentifierReflection.getOaidMethod != null) {
                try {
                    Object object = IdentifierReflection.getOaidMethod.invoke(IdentifierReflection.idProvider, context);
                    if (object != null) {
                        oaid = (String)object;
                    }
                } catch (Exception e) {
                    Log.e("IdentifierManager","invoke exception!",e);
                }
            }
        }
        return oaid;
    }

    @Override
    public String format(Object arg) {
        // arg must be a non-null Integer. Values below 10, including negatives, get the "0"
        // prefix: 7 uses "0" and 12 an empty prefix, and then LogStrings.prefixedInt builds the
        // text.
        int num = (Integer) arg;
        String prefix = num < 10 ? "0" : "";
        return LogStrings.prefixedInt(num, prefix);
    }
}
