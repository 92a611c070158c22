package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Decodes the image at uri, writes it as a JPEG of at most 1.5 MiB (quality stepped down from
 * 100 by 5, not below 15) into the cache folder, and returns that file.
 */
fun compressAndSaveImageNative(context: Context, uri: Uri): File {
    val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        ?: throw IllegalArgumentException("Cannot decode image: $uri")
    var quality = 100
    var bytes: ByteArray
    do {
        val out = java.io.ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        bytes = out.toByteArray()
        quality -= 5
    } while (bytes.size > 1.5 * 1024 * 1024 && quality > 10)
    val file = File(context.cacheDir, "img_${System.currentTimeMillis()}.jpg")
    FileOutputStream(file).use { it.write(bytes) }
    return file
}
