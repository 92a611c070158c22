/*
 * Converts an image-request input into another model form chosen by the integer kind given at
 * construction. Bytes become a ByteBuffer, URIs become Files or android.resource URIs, HTTP URLs
 * become strings, resource ids become android.resource URIs, and any other kind parses a string as
 * a URI. The private helpers return null when their checks fail, and Options supplies only the
 * Context used for resource lookups.
 */
package app.mapping

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options
import java.io.File
import java.nio.ByteBuffer

class DataMapper(val kind: Int) {

    /**
     * Each branch casts data to the type its kind expects, so a mismatched input throws
     * ClassCastException rather than returning null.
     */
    fun map(data: Any, options: Options): Any? =
        when (kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> mapFile(data as Uri)
            2 -> (data as okhttp3.HttpUrl).toString()
            3 -> mapDrawableResource(options.context, (data as Number).toInt())
            4 -> mapAndroidResourceUri(options.context, data as Uri)
            else -> Uri.parse(data as String)
        }

    private fun mapFile(uri: Uri): Any? {
        if (uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset") {
            return null
        }

        val scheme = uri.scheme
        val isFile = scheme == null || scheme == "file"
        val isEligibleScheme = isFile && (uri.path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null
        return if (isEligibleScheme) {
            File(uri.path!!)
        } else {
            null
        }
    }

    private fun mapDrawableResource(context: Context, resId: Int): Uri? =
        try {
            // Looking up the entry name checks that the id exists. A missing id throws
            // NotFoundException, which is caught below as null.
            if (context.resources.getResourceEntryName(resId) != null) {
                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId".toUri()
            } else {
                null
            }
        } catch (_: Resources.NotFoundException) {
            null
        }

    private fun mapAndroidResourceUri(context: Context, uri: Uri): Uri? {
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return null
        }

        val authority = uri.authority
        if (authority == null || authority.isBlank() || uri.pathSegments.size != 2) {
            return null
        }

        val authorityOrBlank = uri.authority.orEmpty()
        val resources = context.packageManager.getResourcesForApplication(authorityOrBlank)
        // The first segment is the resource type and the second is the name, looked up in the
        // authority's package. getIdentifier gives 0 when nothing matches.
        val id = resources.getIdentifier(
            /* name = */ uri.pathSegments[1],
            /* defType = */ uri.pathSegments[0],
            /* defPackage = */ authorityOrBlank,
        )

        if (id == 0) {
            error("Invalid android.resource URI: $uri")
        }

        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authorityOrBlank/$id".toUri()
    }
}
