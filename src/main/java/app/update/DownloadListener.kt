package app.update

import com.allenliu.versionchecklib.v2.ui.h
import com.zaldalor.sanjcore.ext.logI
import java.io.File

/** Logs the apk download of the update run; installing the downloaded apk is left to the update service. */
class DownloadListener : h {
    override fun b(file: File) {
        logI("apk downloaded to ${file.absolutePath}", "CHECK")
    }

    override fun onCheckerStartDownload() {
        logI("apk download started", "CHECK")
    }

    override fun onCheckerDownloading(progress: Int) {
        logI("apk download $progress%", "CHECK")
    }

    override fun onCheckerDownloadFail() {
        logI("apk download failed", "CHECK")
    }
}
