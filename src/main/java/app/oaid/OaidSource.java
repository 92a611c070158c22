package app.oaid;

import android.content.Context;

/** One vendor's way to read the device's OAID; null when it has none. */
public interface OaidSource {
    String getOaid(Context context);
}
