package helpers

import java.io.File

/** Name, length and modification time of each file in a folder, taken when built. */
class FileSnapshot(owner: Any?, dir: File) {
    class Entry(val length: Long, val lastModified: Long)

    val entries: Map<String, Entry> =
        dir.listFiles()?.associate { it.name to Entry(it.length(), it.lastModified()) } ?: emptyMap()
}
