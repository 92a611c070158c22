/*
 * Opens a classpath resource as a stream, logging a warning when it is missing.
 */
package quarevel;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceLoader {

  public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

  public final InputStream openResource(String name) {
    // Names without a leading slash resolve against this class's package; a missing resource
    // returns null.
    InputStream inputStream = ResourceLoader.class.getResourceAsStream(name);
    if (inputStream == null) {
      logger.log(Level.WARNING, "File " + name + " not found");
    }
    return inputStream;
  }
}
