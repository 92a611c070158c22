package upload

import app.core.AppHelper
import com.evtalio.ai.feature.obs.Config
import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.InputStream
import java.io.IOException
import java.util.UUID

/**
 * Uploads the image to the bucket named by the upload credential: the object key is
 * parentDir + "/Android/" + a random name with the extension found from the file's first bytes
 * (AppHelper kind 17 holds the signatures), and the result is baseUrl + key.
 */
class ObsUploadFunction(
    private val helper: AppHelper,
    private val mimeType: String,
    private val input: InputStream
) : Function<ApiResponse<Config>, Observable<String>> {

    override fun apply(response: ApiResponse<Config>): Observable<String> = Observable.fromCallable {
        val config = response.requireSuccess()
        val bytes = input.use { it.readBytes() }
        val ext = (helper.secondary as Map<ByteArray, String>).entries
            .firstOrNull { (magic, _) -> bytes.size >= magic.size && magic.indices.all { bytes[it] == magic[it] } }
            ?.value ?: "jpg"
        val key = config.parentDir + "/Android/" + UUID.randomUUID().toString().replace("-", "") + "." + ext
        val request = Request.Builder()
            .url(config.endPoint + "/" + config.bucketName + "/" + key)
            .header("x-obs-security-token", config.securitytoken)
            .put(bytes.toRequestBody(mimeType.toMediaTypeOrNull()))
            .build()
        OkHttpClient().newCall(request).execute().use {
            if (!it.isSuccessful) throw IOException("upload failed: " + it.code)
        }
        config.baseUrl + key
    }
}
