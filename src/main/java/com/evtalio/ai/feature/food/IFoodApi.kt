/*
 * Declares the Retrofit contract for the food and nutrition service, with the request bodies and
 * response payloads nested beside the calls that use them. Each call returns an RxJava Observable
 * of ApiResponse wrapping its payload type. One path runs through the types: querySimpleAnalysis
 * returns foods that Food.copy can overwrite with edited values. saveSimpleAnalysis returns a
 * mealTimeId string, which is the kind of key querySaveResult takes to read the recalculation
 * flag.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.base.IdLongReq
import com.evtalio.ai.home.AIEditFood
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query as QUERY
import io.reactivex.rxjava3.core.Observable

/**
 * With Retrofit's RxJava adapter each method returns a cold Observable, so no request is sent
 * until it is subscribed; Query is imported under the alias QUERY.
 */
interface IFoodApi {
    /**
     * 获取营养首页数据
     */
    @GET("/food/view/foodIntellectual/queryNutritionHomePage")
    fun queryNutritionHomePage(@QUERY("recordDate") date: String): Observable<ApiResponse<HomePageData>>


    /**
     * Body for editRecord, pairing the record id with the full list of foods in the shape
     * SimpleAnalysis returns them.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class EditRecordReq(
        val id: String,
        val foods: List<SimpleAnalysis.Food>,
    )

    @Keep
    @StabilityInferred(parameters = 1)
    data class EditRecordResp(
        val id: String,
    )
    /**
     * 编辑营养素
     */
    @POST("/food/app/foodAnalysis/modifyFood")
    fun editRecord(@Body editRecordReq: EditRecordReq): Observable<ApiResponse<EditRecordResp>>

    /**
     * Unlike most queries here, paging is sent as a JSON body built from PageReq rather than as
     * query parameters.
     */
    @POST("/food/view/foodIntellectual/queryAnalysisHistory")
    fun queryAnalysisHistory(@Body reqPage: PageReq): Observable<ApiResponse<FoodAnalysisHistoryPageData>>

    /**
     * 是否可以点击报告
     */
    @GET("/food/app/foodIntellectual/queryReportHomepage")
    fun queryReportState(): Observable<ApiResponse<ReportState>>

    /**
     * 查询带状态的历史分析
     */
    @GET("/food/app/foodIntellectual/queryRecentlyHistory")
    fun queryHistory(): Observable<ApiResponse<History>>

    /**
     * 查询营养素点击详情
     */
    @GET("/food/view/foodIntellectual/querySubNutrient")
    fun querySubNutrient(
        @QUERY("nutrient") nutrient: String,
        @QUERY("themeName") themeName: String
    ): Observable<ApiResponse<NutrientDetail>>

    /**
     * 查询营养素主题
     */
    @GET("/food/view/foodIntellectual/queryThemeNutrient")
    fun queryThemeNutrient(@QUERY("recordDate") recordDate: String): Observable<ApiResponse<ThemeNutrient>>

    /**
     * 点击事件上报
     */
    @POST("/food/view/foodIntellectual/clickNutrient")
    fun eventTrackingClickNutrient(@Body req: ClickNutrientReq): Observable<ApiResponse<Any>>

    /**
     * 点击事件上报
     */
    @GET("/food/view/foodIntellectual/clickSubNutrient")
    fun eventTrackingClickNutrientLevel2(
        @QUERY("themeName") themeName: String,
        @QUERY("nutrient") nutrient: String,
        @QUERY("subNutrient") subNutrient: String
    ): Observable<ApiResponse<Any>>


    /**
     * Takes the same themeName, nutrient and subNutrient triple as
     * eventTrackingClickNutrientLevel2, so one selection can feed both the report and the detail
     * query.
     */
    @GET("/food/view/foodIntellectual/querySubNutrientResult")
    fun querySubNutrientDetail(
        @QUERY("themeName") themeName: String,
        @QUERY("nutrient") nutrient: String,
        @QUERY("subNutrient") subNutrient: String,
    ): Observable<ApiResponse<SubNutrientDetail>>


    @GET("/food/app/foodIntellectual/queryFoodUserHabit")
    fun queryFoodUserHabit(): Observable<ApiResponse<FoodUserHabit>>


    @POST("/food/app/foodIntellectual/generateReportManually")
    fun generateReportManually(@Body req: GenerateReportManuallyReq): Observable<ApiResponse<Any>>

    /**
     * The record id goes in an IdLongReq body, not in the URL.
     */
    @POST("/food/app/foodIntellectual/deleteAnalysisRecord")
    fun deleteAnalysisRecord(@Body req: IdLongReq): Observable<ApiResponse<Any>>

    @GET("/food/app/foodAnalysis/queryDailyRecordList")
    fun queryDailyRecordList(@QUERY("recordDate") recordDate: String): Observable<ApiResponse<DailyRecordList>>

    /**
     * 查询重新计算状态
     * DONE(1, "已完成重新计算"),
     * FAIL(-1, "失败"),
     * NONE(2, "没查到记录"),
     * PENDING(0, "待重新计算")
     */
    @GET("/food/app/foodAnalysis/queryRecalculateStatus")
    fun querySaveResult(@QUERY("mealTimeId") mealTimeId: String): Observable<ApiResponse<QuerySaveResultResp>>

    /**
     * Only recalculateFlag == 1 counts as success; -1, 0 and 2 all read as not successful, so
     * success alone cannot tell a failure from a pending recalculation.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class QuerySaveResultResp(
        /**
         * int 是否完成重新计算 0-未完成 1-已完成
         */
        val recalculateFlag: Int,
    ) {
        val success get() = recalculateFlag == 1
    }

    @Keep
    @StabilityInferred(parameters = 0)
    data class DailyRecordList(
        val dailyReportH5Url: String? = null,
        val recordItemList: List<FoodDetail>,
    ) {
        /**
         * One meal entry of the day; totalEnergy and foodType may be null, while
         * deepAnalysisStatus is matched against 1 and 2 below.
         */
        @Keep
        @StabilityInferred(parameters = 0)
        data class FoodDetail(
            val mealType: Int,
            val totalEnergy: Double?,
            val foodType: String?,
            val recordId: String,
            val mealImage: String,
            val foods: List<FoodNameItem>,
            val deepAnalysisStatus: Int,
            val deepAnalysisH5Url: String? = null,
        ) {
            /**
             * 深度分析状态为 1
             */
            val isNoExam get() = deepAnalysisStatus == 1

            /**
             * 深度分析状态为 2
             */
            val isNoAnalysis get() = deepAnalysisStatus == 2

            @Keep
            @StabilityInferred(parameters = 1)
            data class FoodNameItem(
                val count: Int,
                val unit: String,
                val foodName: String,
                )
        }
    }

    /**
     * Returns the per-food breakdown whose analysisFinish marks whether the analysis ended.
     */
    @GET("/food/app/foodAnalysis/querySimpleAnalysis")
    fun querySimpleAnalysis(@QUERY("id") id: String): Observable<ApiResponse<SimpleAnalysis>>

    /**
     * Result carries the mealTimeId, the key type querySaveResult takes.
     */
    @POST("/food/app/foodAnalysis/saveSimpleAnalysis")
    fun saveSimpleAnalysis(@Body req: SaveSimpleAnalysisReq): Observable<ApiResponse<SaveSimpleAnalysisResult>>


    @Keep
    @StabilityInferred(parameters = 1)
    data class SaveSimpleAnalysisResult(val mealTimeId: String)

    /**
     * analysisFinish:
     * -1 失败
     * 1 成功
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class SimpleAnalysis(
        val id: String,
        val analysisFinish: Int,
        val foodDate: String,
        val mealType: Int,
        val foodType: String,
        val foods: List<Food>?,
        val foodEnergyDTO: FoodEnergyDTO? = null,
    ) {
        // Any analysisFinish other than -1 or 1, for example 0, makes both fail and success false.
        val fail get() = analysisFinish == -1
        val success get() = analysisFinish == 1

        @Keep
        @StabilityInferred(parameters = 0)
        data class Food(
            val count: Int,
            val unit: String,
            val foodName: String,
            val totalEnergy: String,
            val percentage: Int? = 0,
            val foodDetail: List<String>,
            val grammage: String,
            val proteinLevel: Int,
            val carbohydrateLevel: Int,
            val fatLevel: Int,
            val dietaryFiberLevel: Int,
        ) {

            /**
             * Maps a null percentage to 0 so callers can do arithmetic without null checks.
             */
            val safePercentage get() = percentage ?: 0

            /**
             * Strips a trailing, case-sensitive "kcal" and truncates the number: "350kcal" gives
             * 350, "12.7kcal" gives 12, and "350KCAL" or "abc" cannot be parsed and give 0.
             */
            val totalEnergyInt
                get() =
                    totalEnergy
                        .removeSuffix("kcal")
                        .toFloatOrNull()
                        ?.toInt() ?: 0

            /** 用编辑后的食物覆盖数量、单位、名称、占比和详情，其余字段保留 */
            fun copy(src: AIEditFood): Food {
                // Resolves to the generated data-class copy via named arguments. A null count
                // becomes 0 and a null unit becomes "", while percentage is passed through even
                // when null. totalEnergy, grammage and the four level fields keep their current
                // values.
                return copy(
                    count = src.count ?: 0,
                    unit = src.unit ?: "",
                    foodName = src.foodName,
                    percentage = src.percentage,
                    foodDetail = src.foodDetail,
                )
            }

        }

        // The three percentages are non-null Floats, while the gram amounts and totalEnergy are
        // nullable Doubles.
        @Keep
        @StabilityInferred(parameters = 1)
        data class FoodEnergyDTO(
            val carbohydratePercentage: Float,

            val proteinPercentage: Float,

            val fatPercentage: Float,

            val carbohydrate: Double?,

            val protein: Double?,

            val fat: Double?,

            val totalEnergy: Double?,
        )
    }


    /**
     * The response lists the dates that have records, as strings.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class RecordCalendar(val foodRecordDateList: List<String>)

    /**
     * 文字描述
     */
    @POST("/food/app/foodAnalysis/submitFoodDesc")
    fun submitFoodDesc(@Body req: SubmitFoodDescReq): Observable<ApiResponse<SubmitFoodDescResp>>

    /**
     * Year and month are sent as plain integers in the query string.
     */
    @GET("/food/app/foodAnalysis/queryRecordCalendar")
    fun queryRecordCalendar(
        @QUERY("queryYear") queryYear: Int,
        @QUERY("queryMonth") queryMonth: Int,
    ): Observable<ApiResponse<RecordCalendar>>

    /**
     * Although this is a POST, recordId is sent as a query parameter and there is no body.
     */
    @POST("/food/app/foodAnalysis/submitDeepAnalysis")
    fun submitDeepAnalysis(@QUERY("recordId") recordId: String): Observable<ApiResponse<Boolean>>


    /**
     * recordDate defaults to null and is then optional in the request, while mealType is always
     * required.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class SubmitFoodDescReq(
        val userContent: String,
        val contentType: String,

        val recordDate: String? = null,
        val mealType: Int,
    )

    @Keep
    @StabilityInferred(parameters = 1)
    data class SubmitFoodDescResp(
        val id: String,
        val analyzeUrl: String,
    )

    /**
     * Body for saveSimpleAnalysis; each Item keeps only a dish name and its integer percentage, so
     * the other Food fields are not sent.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class SaveSimpleAnalysisReq(
        val id: String,
        val foodDate: String,
        val analysis: List<Item>,
    ) {
        @Keep
        @StabilityInferred(parameters = 1)
        data class Item(
            val dishName: String,
            val percentage: Int,
        )
    }


}
