/*
 * Confirm action for a simple food analysis that blocks confirmation while any food has no
 * positive percentage. It scans the foods for the first such entry. If one is found, it shows a
 * toast and asks the AnalysisListHolder to hint that entry by its index; otherwise it calls
 * onConfirm.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result;

import com.evtalio.ai.base.BaseUtilKt;
import com.evtalio.ai.feature.food.IFoodApi;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FoodEmptyCheckAction implements Function0 {
    public final AnalysisListHolder state;
    public final Function0 onConfirm;
    public final IFoodApi.SimpleAnalysis analysis;

    public FoodEmptyCheckAction(IFoodApi.SimpleAnalysis simpleAnalysis, AnalysisListHolder analysisListHolder, Function0 nodeFactory) {
        this.analysis = simpleAnalysis;
        this.state = analysisListHolder;
        this.onConfirm = nodeFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List foods = this.analysis.getFoods();
        int balance;
        // A null food list counts as nothing to check and leads straight to onConfirm, as does an
        // empty list.
        if (foods != null) {
            Iterator it = foods.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    balance = -1;
                    break;
                }
                Integer percentage = ((IFoodApi.SimpleAnalysis.Food) it.next()).getPercentage();
                boolean z = false;
                // A null percentage is treated as 0, so null, 0 and negative values all stop the
                // scan. For percentages 30, null, 50, the index found is 1.
                if ((percentage != null ? percentage.intValue() : 0) <= 0) {
                    z = true;
                }
                if (z) {
                    balance = i;
                    break;
                }
                i++;
            }
        } else {
            balance = -1;
        }
        if (balance >= 0) {
            BaseUtilKt.showToast("请先确认一下食用量");
            AnalysisListHolder analysisListHolder = this.state;
            analysisListHolder.hintEmpty(balance);
        } else {
            this.onConfirm.invoke();
        }
        return Unit.INSTANCE;
    }
}
