/*
 * Contract for a store that reads and writes a single String value.
 */
package app.config;

public interface ValueStore {
  String getValue();

  void setValue(String value);
}
