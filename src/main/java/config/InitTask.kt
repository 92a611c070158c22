package config

/** One step of the pay SDK's start-up; DispatchTask kind 13 runs it and then opens the waiting condition. */
fun interface InitTask {
    fun run()
}
