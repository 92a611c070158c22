package phonenumber

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata

/** Gives the key (region code or calling code) under which a metadata entry is stored. */
fun interface MetadataKeyProvider {
    fun keyOf(metadata: PhoneMetadata?): Any
}

/** Reads phone number metadata entries from their files. */
class MetadataReader

/** Takes the metadata entries read from a file. */
interface MetadataSink
