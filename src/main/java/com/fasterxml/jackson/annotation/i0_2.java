package com.fasterxml.jackson.annotation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import app.http.ResponseConverter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's small helpers merged into one class: file paths, the channel name, ids, date labels
 * and building an API interface.
 */
public final class i0_2 {
    private i0_2() {
    }

    /** The path of file name inside directory dir. */
    public static String a(String dir, String name) {
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * The distribution channel (e.g. "HuaWei", "XiaoMi") from the manifest meta-data
     * UMENG_CHANNEL; empty when it is not set.
     */
    public static String f(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) return channel.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /** A new random id. */
    public static String g() {
        return UUID.randomUUID().toString();
    }

    /**
     * A yyyy-MM-dd date as the pages say it: "今日" for today, else "M月d日"; any other text comes
     * back unchanged.
     */
    public static String g(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date parsed = format.parse(date);
            if (parsed == null) return date;
            if (format.format(new Date()).equals(format.format(parsed))) return "今日";
            return new SimpleDateFormat("M月d日", Locale.CHINA).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The API interface api on baseUrl, sent through the client's OkHttp client (headers, cookies,
     * log); Gson reads the bodies and methods may return RxJava types or suspend.
     */
    public static <T> T h(ResponseConverter client, Class<T> api, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.getHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(api);
    }
}
