package loading

import android.content.Intent
import com.zaldalor.sanjcore.livedata.EventLiveData

/**
 * The loading-dialog and navigation events a view model sends to its activity or fragment.
 */
class LoadingChange {
    /** Shows the loading dialog with this message. */
    val showDialog by lazy { EventLiveData<String>() }

    /** Closes the loading dialog. */
    val dismissDialog by lazy { EventLiveData<Boolean>() }

    /** Changes the message of the open loading dialog. */
    val updateMessage by lazy { EventLiveData<String>() }

    /** The text of the request the dialog waits for. */
    val dialogRequestText by lazy { EventLiveData<String>() }

    /** An activity for the page to start, since a view model cannot. */
    val startActivity by lazy { EventLiveData<Intent>() }
}
