/*
 * Holds a string in one of three backings fixed by the private mode: an ordered list of stores, a
 * string in memory, or a file in the app's external documents directory. In list mode, reads take
 * the first store with a non-empty value and writes go to every store in the list.
 */
package app.config

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

// mode 0: list of stores tried in order, 1: in-memory value, 2: file in the app's documents directory
class FallbackTextStore private constructor(val mode: Int) : ValueStore {
    private var value:Any?=null
    constructor() : this(1)
    constructor(context: Context, s: String) : this(0) {
        value= arrayListOf(
            FallbackTextStore().apply{value=""},
            PrefsTextStore(s, context),
        ).apply{
            if(!"".isBlank()){
                add(FallbackTextStore(context))
            }
        }
    }
    constructor(context: Context) : this(2) {
        value=context.applicationContext
    }

    override fun getValue(): String {
        return when(mode)
        {
            // The chosen store is read twice; if no store is non-empty, the result is an empty
            // string.
            0 ->((value as ArrayList<ValueStore>).find { it.getValue().isNotEmpty() }?.getValue()?:"").ifBlank { "" }
            1 ->value as String
            else ->{
                var re = ""
                // getFilePath is empty when no external files directory is available; then, as
                // with a missing file, the read yields an empty string.
                if (getFilePath().isNotEmpty()) {
                    val file = File(getFilePath())
                    if (file.exists()) {
                        re = file.readText()
                    }
                }
                re

            }
        }
    }

    override fun setValue(value: String) {
        when(mode){
            0->{
                (this.value as ArrayList<ValueStore>).forEach({
                    it.setValue(value)
                })
            }
            1-> this.value=value
            else->{
                if (!getFilePath().isBlank()) {
                    val fp = File(getFilePath())
                    val p = fp.parentFile
                    // Creates any missing parent directories so FileOutputStream can open the
                    // file.
                    if (p == null || !p.exists()) fp.parentFile?.mkdirs()
                    // Only FileNotFoundException is caught; other IO errors propagate to the
                    // caller.
                    try {
                        val s = FileOutputStream(fp
                        )
                        s.use { it.write(value.toByteArray()) }
                    } catch (e:FileNotFoundException) { e.printStackTrace() }
                }

            }
        }

    }

    fun getFilePath(): String {
        return (value as Context).getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.let { it.absolutePath + File.separator + "" }?:""
    }
}
