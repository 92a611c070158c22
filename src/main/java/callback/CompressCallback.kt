package callback

import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Compress listener of an image upload (kind 11, the only one used): the compressed file goes to
 * onCompressed; when compression fails the original file goes there instead, so the upload still
 * runs.
 */
class CompressCallback(
    private val kind: Int,
    private val onCompressed: (File) -> Unit,
    private val original: File,
) : OnCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(file: File) {
        onCompressed(file)
    }

    override fun onError(e: Throwable) {
        onCompressed(original)
    }
}
