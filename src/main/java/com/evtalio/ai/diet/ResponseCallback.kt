package com.evtalio.ai.diet

/**
 * Success handler of a food item's delete: the server answers with the day's new total energy,
 * which goes with the deleted item's id to [callback].
 */
class ResponseCallback(val mode: Int, val callback: (String, String) -> Unit, val id: String) : (String) -> Unit {
    override fun invoke(totalEnergy: String) {
        callback(id, totalEnergy)
    }
}
