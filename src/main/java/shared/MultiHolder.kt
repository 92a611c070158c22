package shared

/** The version-check state of one update run: [payload] the VersionCheckVO, [listener] the failure callback. */
class MultiHolder(@JvmField val payload: Any?, @JvmField val listener: Any?)
