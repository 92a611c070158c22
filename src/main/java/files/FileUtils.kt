package files

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.UriUtils

object FileUtils {
    /**
     * Path of the file a picked [uri] points to (UriUtils copies a content uri without a path into
     * the app's cache); "" when there is none.
     */
    @JvmStatic
    fun getFileAbsolutePath(context: Context, uri: Uri?): String =
        uri?.let { UriUtils.uri2File(it)?.absolutePath } ?: ""
}
