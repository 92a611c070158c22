package com.evtalio.ai.feature.message;

import com.zaldalor.businessbase.data.bean.ApiResponse;
import com.th.android.http.api.annotation.GET;
import com.th.android.http.api.annotation.QUERY;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IMessageApi {

    /**
     * Both query values are primitive ints, so every request sends lastId and limit.
     */
    @GET("/food/message/list")
    Observable<ApiResponse<List<Message>>> list(
            @QUERY("lastId") int lastId,
            @QUERY("limit") int limit
    );
}
