/*
 * Opens the food detail's deep-analysis web page on click. Both caseIndex branches run the same
 * check and the same launch, so the index never changes the outcome.
 */
package com.evtalio.ai.feature.home;

import com.evtalio.ai.feature.food.IFoodApi;
import com.evtalio.ai.web.CommonWebActivity;
import com.evtalio.ai.web.WebLauncher;

public final class DeepAnalysisClickAction
    implements kotlin.jvm.functions.Function0
{
    public final int caseIndex;
    public final IFoodApi.DailyRecordList.FoodDetail detail;

    public DeepAnalysisClickAction(IFoodApi.DailyRecordList.FoodDetail detail, int caseIndex) {
        this.caseIndex = caseIndex;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        IFoodApi.DailyRecordList.FoodDetail detail = this.detail;
        switch (this.caseIndex) {
            case 0: {
                // The page opens only when this check on the URL passes. Otherwise the click does
                // nothing and still returns kotlin.Unit.INSTANCE.
                if (util.StringUtils.isNotEmpty(detail.getDeepAnalysisH5Url())) {
                    int flags = CommonWebActivity.DEFAULT_FLAGS;
                    // Passes the detail's URL, three false values, a null and the fixed value 118.
                    // The URL getter is read twice: once for the emptiness check and once here.
                    WebLauncher.startWebActivity(detail.getDeepAnalysisH5Url(), false, false, false, null, 118);
                }
                return result;
            }
            default: {
                // Same check and same launch as case 0.
                if (util.StringUtils.isNotEmpty(detail.getDeepAnalysisH5Url())) {
                    int flags = CommonWebActivity.DEFAULT_FLAGS;
                    WebLauncher.startWebActivity(detail.getDeepAnalysisH5Url(), false, false, false, null, 118);
                }
                return result;
            }
        }
    }
}
