/*
 * Gates and opens the record screen through three helpers: a login check, a launcher that builds
 * the intent and slides the new screen up, and an intent builder that leaves out empty arguments.
 */
package com.evtalio.ai.feature.record;

import android.content.Intent;

import com.zaldalor.businessbase.R;
import com.evtalio.ai.feature.login.LoginHelper;

import app.core2.UserCache;

/**
 * 打开记录页的统一入口
 */
public final class RecordNavigation {
    /**
     * 检查登录状态，未登录时跳转登录页
     */
    public static boolean checkLoginOrPrompt() {
        if (UserCache.INSTANCE.isLoggedIn()) {
            return true;
        }
        LoginHelper.openLoginPage(3, null);
        return false;
    }

    /**
     * 打开记录页；mask 中置位的参数按未传入处理
     */
    public static void openRecord(Integer recordType, String recordUrl, String date, int mask) {
        int initialMode = RecordActivity.initialMode;
        // Each mask bit drops one argument: 1 drops recordType, 2 drops recordUrl and 4 drops
        // date; for example, mask 5 keeps only recordUrl.
        com.blankj.utilcode.util.ActivityUtils.startActivity(createIntent((mask & 1) != 0 ? null : recordType, (mask & 2) != 0 ? null : recordUrl,
                (mask & 4) != 0 ? null : date));
        // Runs after startActivity so the slide-up enter animation applies to the new screen; the
        // 0 means no exit animation.
        com.blankj.utilcode.util.ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0);
    }

    public static Intent createIntent(Integer recordType, String recordUrl, String date) {
        Intent intent = new Intent(com.blankj.utilcode.util.Utils.getApp(), RecordActivity.class);
        if (recordType != null) {
            intent.putExtra("recordType", recordType.intValue());
        }
        // Null or empty strings are left out, so the receiving screen sees the extra as absent.
        if (recordUrl != null && recordUrl.length() != 0) {
            intent.putExtra("recordUrl", recordUrl);
        }
        if (date != null && date.length() != 0) {
            intent.putExtra("date", date);
        }
        return intent;
    }
}
