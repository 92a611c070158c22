// Stand-in for the Alipay SDK's H5PayActivity (the web pay page): an empty activity that is never filled.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
