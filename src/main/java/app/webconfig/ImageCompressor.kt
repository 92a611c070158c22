/*
 * Reads an image from a content URI, decodes it to a bitmap, turns it upright from its EXIF
 * orientation tag, and re-encodes it as JPEG. Quality drops in steps of 5 until the bytes fit in
 * 1.5 MiB or the floor is reached. A URI that cannot be opened or decoded throws
 * IllegalArgumentException. Any failure while reading orientation or rotating falls back to the
 * unrotated bitmap.
 */
package app.webconfig

import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.evtalio.ai.AIApplication
import java.io.ByteArrayOutputStream

// 图片压缩
fun AIApplication.compressImage(uri: Uri): ByteArray {
    val inputStream = contentResolver.openInputStream(uri)
        ?: throw IllegalArgumentException("Cannot open input stream for URI: $uri")

    val bitmap = inputStream.use { android.graphics.BitmapFactory.decodeStream(it) }
        ?: throw IllegalArgumentException("Cannot decode image for URI: $uri")

    val rotatedBitmap = try {
        // The URI is opened a second time as a file descriptor because decoding used up the first
        // stream; EXIF data is read from it.
        contentResolver.openFileDescriptor(uri, "r").use { fd ->
        val fileDescriptor = fd?.fileDescriptor
        if (fileDescriptor == null) {
            bitmap
        } else {
            val orientation = ExifInterface(fileDescriptor)
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            // Mirrored or transposed orientations fall to 0, so only pure 90/180/270 rotations are
            // undone.
            val rotationDegrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }

            if (rotationDegrees != 0) {
                val matrix = android.graphics.Matrix().apply { postRotate(rotationDegrees.toFloat()) }
                android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } else bitmap
        }
        }

    } catch (e: Exception) { bitmap }

    return ByteArrayOutputStream().use { outputStream ->
        var quality = 100

        // Example: qualities tried are 100, 95, … 15. After the pass at 15 quality becomes 10, the
        // condition fails, and the last output is returned even if it is still over 1,572,864
        // bytes.
        do {
            outputStream.reset()
            rotatedBitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, outputStream)
            quality -= 5
        } while (outputStream.toByteArray().size > 1.5 * 1024 * 1024 && quality > 10)

        outputStream.toByteArray()
    }
}
