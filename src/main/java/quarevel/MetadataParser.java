/*
 * Deserializes phone-number metadata from a stream into a list of PhoneMetadata, closing the
 * stream when done.
 */
package quarevel;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadataCollection;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataParser {

  public static final Logger logger = Logger.getLogger(MetadataParser.class.getName());

  public static List parseMetadata(InputStream source) {
    InputStream stream = source;
    // A null stream, such as a missing resource from ResourceLoader, yields an empty list rather
    // than an error.
    if (stream == null) {
      return Collections.emptyList();
    }
    ObjectInputStream input = null;
    try {
      // The ObjectInputStream constructor reads the stream header and may throw IOException,
      // leaving input null so finally closes the raw stream instead.
      input = new ObjectInputStream(stream);
      PhoneMetadataCollection collection = new PhoneMetadataCollection();
      collection.readExternal(input);
      // An empty collection throws IllegalStateException directly; the catch below only converts
      // IOException.
      if (collection.getMetadataList().isEmpty()) {
        throw new IllegalStateException("Empty metadata");
      }
      List<PhoneMetadata> metadataList = collection.getMetadataList();
      return metadataList;
    } catch (IOException e) {
      throw new IllegalStateException("Unable to parse metadata file", e);
    } finally {
      try {
        if (input != null) {
          input.close();
        } else {
          stream.close();
        }
      } catch (IOException e) {
        logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
      }
    }
  }
}
