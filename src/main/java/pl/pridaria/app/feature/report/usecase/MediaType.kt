/*
 * Classifies a MIME string by its image/ or video/ prefix and converts between the resulting
 * MediaType, Type and a file extension.
 */
package pl.pridaria.app.feature.report.usecase

/**
 * Only the prefix is checked, so image/png and image/jpeg both become PHOTO, while text/plain is
 * UNSUPPORTED.
 */
fun String.toMediaType(): MediaType {
	return when {
		startsWith(PHOTO_START) -> MediaType.PHOTO
		startsWith(VIDEO_START) -> MediaType.VIDEO
		else -> MediaType.UNSUPPORTED
	}
}

fun Type.getExtension() = when (this) {
	Type.VIDEO -> MP4
	Type.PHOTO -> JPG
	else -> ""
}

fun MediaType.toType() = when (this) {
	MediaType.PHOTO -> Type.PHOTO
	MediaType.VIDEO -> Type.VIDEO
	else -> Type.UNKNOWN
}

private const val PHOTO_START = "image/"
private const val VIDEO_START = "video/"

const val MIME_TYPE_JPEG = "image/jpeg"
const val JPG = ".jpg"
const val MIME_TYPE_PLAIN = "text/plain"
const val MP4 = ".mp4"
