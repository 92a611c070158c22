// PickMultipleVisualMedia.getMaxItems() is internal to the activity library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.activity.result

import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab
import androidx.annotation.IntRange
import androidx.annotation.RequiresApi

/**
 * A helper method to simplify construction of a [PickVisualMediaRequest].
 *
 * @param mediaType The type of visual that's being requested in the photo picker, image
 * only, video only, or both
 */
fun PickVisualMediaRequest(
    mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
): PickVisualMediaRequest = PickVisualMediaRequest.Builder().setMediaType(mediaType).build()

/**
 * A helper method to simplify construction of a [PickVisualMediaRequest].
 *
 * @param mediaType The type of visual that's being requested in the photo picker, image
 * only, video only, or both
 */
fun PickVisualMediaRequest(
    mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo,
    @IntRange(from = 2) maxItems: Int = PickMultipleVisualMedia.getMaxItems(),
): PickVisualMediaRequest =
    PickVisualMediaRequest.Builder().setMediaType(mediaType).setMaxItems(
    maxItems).build()

/**
 * A helper method to simplify construction of a [PickVisualMediaRequest].
 *
 * @param mediaType The type of visual that's being requested in the photo picker, image
 * only, video only, or both
 * @param defaultTab The tab on which the picker should open by default.
 */
fun PickVisualMediaRequest(
    mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo,
    @IntRange(from = 2) maxItems: Int = PickMultipleVisualMedia.getMaxItems(),
    orderedSelection: Boolean = false,
    defaultTab: PickVisualMedia.DefaultTab = PhotosTab,
): PickVisualMediaRequest =
    PickVisualMediaRequest.Builder().setMediaType(mediaType).setMaxItems(
    maxItems).setOrderedSelection(orderedSelection).setDefaultTab(defaultTab).build()

/**
 * A helper method to simplify construction of a [PickVisualMediaRequest].
 *
 * @param mediaType The type of visual that's being requested in the photo picker, image
 * only, video only, or both
 * @param accentColor The accent color for selecting items in the photo picker.
 * @param defaultTab The tab on which the picker should open by default.
 */
fun PickVisualMediaRequest(
    accentColor: Long,
    mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo,
    @IntRange(from = 2) maxItems: Int = PickMultipleVisualMedia.getMaxItems(),
    orderedSelection: Boolean = false,
    defaultTab: PickVisualMedia.DefaultTab = PhotosTab,
): PickVisualMediaRequest =
    PickVisualMediaRequest.Builder().setMediaType(mediaType).setMaxItems(
    maxItems).setOrderedSelection(orderedSelection).setDefaultTab(defaultTab).setAccentColor(
    accentColor).build()

/**
 * A helper method to simplify construction of a [PickVisualMediaRequest].
 *
 * @param mediaType The type of visual that's being requested in the photo picker, image
 * only, video only, or both
 * @param defaultTab The tab on which the picker should open by default.
 * @param mediaCapabilities media capabilities passed to the photo picker for transcoding the selected items.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun PickVisualMediaRequest(
    mediaCapabilities: PickVisualMedia.MediaCapabilities,
    mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo,
    @IntRange(from = 2) maxItems: Int = PickMultipleVisualMedia.getMaxItems(),
    orderedSelection: Boolean = false,
    defaultTab: PickVisualMedia.DefaultTab = PhotosTab,
): PickVisualMediaRequest =
    PickVisualMediaRequest.Builder().setMediaType(mediaType).setMaxItems(
    maxItems).setOrderedSelection(orderedSelection).setDefaultTab(defaultTab).setMediaCapabilitiesForTranscoding(
    mediaCapabilities).build()

/**
 * A helper method to simplify construction of a [PickVisualMediaRequest].
 *
 * @param mediaType The type of visual that's being requested in the photo picker, image
 * only, video only, or both
 * @param accentColor The accent color for selecting items in the photo picker.
 * @param defaultTab The tab on which the picker should open by default.
 * @param mediaCapabilities media capabilities passed to the photo picker for transcoding the selected items.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun PickVisualMediaRequest(
    mediaCapabilities: PickVisualMedia.MediaCapabilities,
    accentColor: Long,
    mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo,
    @IntRange(from = 2) maxItems: Int = PickMultipleVisualMedia.getMaxItems(),
    orderedSelection: Boolean = false,
    defaultTab: PickVisualMedia.DefaultTab = PhotosTab,
): PickVisualMediaRequest =
    PickVisualMediaRequest.Builder().setMediaType(mediaType).setMaxItems(
    maxItems).setOrderedSelection(orderedSelection).setDefaultTab(defaultTab).setAccentColor(
    accentColor).setMediaCapabilitiesForTranscoding(mediaCapabilities).build()
