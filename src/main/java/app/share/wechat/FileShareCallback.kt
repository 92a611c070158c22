package app.share.wechat

import java.io.File

/** Told the outcome of fetching a file to share: the file, or that it could not be had. */
interface FileShareCallback {
    fun shareFile(file: File)

    fun onShareFailed()
}
