/*
 * Provides a main-thread Handler whose companion returns, creating it first if absent, a named
 * subfolder of the app cache directory.
 */
package com.zaldalor.businessbase.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File

class AppHandler : Handler(Looper.getMainLooper()) {

    companion object {
        /**
         * 缓存目录下的子文件夹路径,不存在则创建
         */
        fun getCacheFile(context: Context, directory: String): String {
            val file = File(context.cacheDir, directory)
            if (!file.exists()) {
                // mkdir creates only the final path segment, so a nested directory needs its
                // parents to exist already.
                file.mkdir()
            }
            return file.absolutePath
        }
    }

}
