// Stand-in for the Alipay SDK's stored-id record (R8-minified; app.util4.CommonUtils.loadEntry builds it): its fields only.
package app.util4;

public class CacheRecord {
    public String id;
    public String extra;
    public String uuid;
    public String content;
    public long timestamp;
}
