// Stand-in for the Alipay SDK's PayResultActivity: an empty activity that is never filled.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayResultActivity extends Activity {
}
