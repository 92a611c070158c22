// Stand-in for the vivo device-id client's content observer (R8-minified; app.util4.CommonUtils.getOaid builds it with kind 1):
// on a change it asks its helper to read the id of its type again.
package bridge;

import android.database.ContentObserver;
import android.os.Handler;
import oaid.OaidHelper;

public class JsCallRunnable extends ContentObserver {
    public final int kind;
    public OaidHelper helper;
    public int idType;

    public JsCallRunnable(int kind, Handler handler) {
        super(handler);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (helper != null) {
            OaidHelper.queryId(idType);
        }
    }
}
