package notice

import org.greenrobot.eventbus.EventBus

/** An update-flow event (103, 104 ...) posted on the default EventBus. */
class UpdateEvents(@JvmField val code: Int) {
    companion object {
        @JvmStatic
        fun send(code: Int) {
            EventBus.getDefault().post(UpdateEvents(code))
        }
    }
}
