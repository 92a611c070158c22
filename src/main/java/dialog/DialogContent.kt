package dialog

import android.os.Bundle

/** The update dialog's texts (title, content, download_url) in [bundle]; kind 13 is the version dialog. */
class DialogContent(@JvmField val kind: Int) {
    @JvmField
    var bundle: Bundle? = null
}
