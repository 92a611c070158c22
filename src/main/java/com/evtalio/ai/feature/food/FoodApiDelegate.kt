/*
 * Wraps an IFoodApi implementation and forwards every call to it unchanged, so this class can
 * stand wherever an IFoodApi is expected. Each method passes its arguments through in the same
 * order and returns the delegate's own Observable of ApiResponse. It adds no mapping, threading,
 * retry or error handling, so when a request runs, on which scheduler, and how failures surface
 * all depend on the wrapped instance. Callers do their own subscribing.
 */
package com.evtalio.ai.feature.food

import com.evtalio.ai.base.IdLongReq

import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.core.Observable

/**
 * delegate is public, so callers can reach the wrapped instance directly; those calls behave the
 * same as calls through this wrapper because the wrapper adds nothing.
 */
class FoodApiDelegate(val delegate: IFoodApi) : IFoodApi {
    override fun generateReportManually(req: GenerateReportManuallyReq): Observable<ApiResponse<Any>> {
        return delegate.generateReportManually(req)
    }

    override fun queryReportState(): Observable<ApiResponse<ReportState>> {
        return delegate.queryReportState()
    }

    override fun querySimpleAnalysis(id: String): Observable<ApiResponse<IFoodApi.SimpleAnalysis>> {
        return delegate.querySimpleAnalysis(id)
    }

    override fun queryHistory(): Observable<ApiResponse<History>> {
        return delegate.queryHistory()
    }

    override fun querySaveResult(mealTimeId: String): Observable<ApiResponse<IFoodApi.QuerySaveResultResp>> {
        return delegate.querySaveResult(mealTimeId)
    }

    override fun queryNutritionHomePage(recordDate: String): Observable<ApiResponse<HomePageData>> {
        return delegate.queryNutritionHomePage(recordDate)
    }

    override fun queryDailyRecordList(recordDate: String): Observable<ApiResponse<IFoodApi.DailyRecordList>> {
        return delegate.queryDailyRecordList(recordDate)
    }

    override fun queryThemeNutrient(recordDate: String): Observable<ApiResponse<ThemeNutrient>> {
        return delegate.queryThemeNutrient(recordDate)
    }

    /**
     * year and month are passed on as given, with no range check, so the month numbering must
     * match what the wrapped implementation expects.
     */
    override fun queryRecordCalendar(year: Int, month: Int): Observable<ApiResponse<IFoodApi.RecordCalendar>> {
        return delegate.queryRecordCalendar(year, month)
    }

    override fun eventTrackingClickNutrient(req: ClickNutrientReq): Observable<ApiResponse<Any>> {
        return delegate.eventTrackingClickNutrient(req)
    }

    /**
     * The arguments go in the order themeName, nutrient, subNutrient, while querySubNutrient below
     * takes nutrient before themeName; named arguments help avoid swapping them.
     */
    override fun eventTrackingClickNutrientLevel2(
        themeName: String,
        nutrient: String,
        subNutrient: String,
    ): Observable<ApiResponse<Any>> {
        return delegate.eventTrackingClickNutrientLevel2(themeName, nutrient, subNutrient)
    }

    override fun querySubNutrient(nutrient: String, themeName: String): Observable<ApiResponse<NutrientDetail>> {
        return delegate.querySubNutrient(nutrient, themeName)
    }

    override fun querySubNutrientDetail(
        themeName: String,
        nutrient: String,
        subNutrient: String,
    ): Observable<ApiResponse<SubNutrientDetail>> {
        return delegate.querySubNutrientDetail(themeName, nutrient, subNutrient)
    }

    override fun deleteAnalysisRecord(idReq: IdLongReq): Observable<ApiResponse<Any>> {
        return delegate.deleteAnalysisRecord(idReq)
    }

    override fun submitFoodDesc(req: IFoodApi.SubmitFoodDescReq): Observable<ApiResponse<IFoodApi.SubmitFoodDescResp>> {
        return delegate.submitFoodDesc(req)
    }

    override fun submitDeepAnalysis(recordId: String): Observable<ApiResponse<Boolean>> {
        return delegate.submitDeepAnalysis(recordId)
    }

    /**
     * pageReq is forwarded as is, so the caller keeps track of which page comes next.
     */
    override fun queryAnalysisHistory(pageReq: PageReq): Observable<ApiResponse<FoodAnalysisHistoryPageData>> {
        return delegate.queryAnalysisHistory(pageReq)
    }

    override fun editRecord(req: IFoodApi.EditRecordReq): Observable<ApiResponse<IFoodApi.EditRecordResp>> {
        return delegate.editRecord(req)
    }

    override fun saveSimpleAnalysis(req: IFoodApi.SaveSimpleAnalysisReq): Observable<ApiResponse<IFoodApi.SaveSimpleAnalysisResult>> {
        return delegate.saveSimpleAnalysis(req)
    }


    override fun queryFoodUserHabit(): Observable<ApiResponse<FoodUserHabit>> {
        return delegate.queryFoodUserHabit()
    }

}
