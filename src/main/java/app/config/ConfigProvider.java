/*
 * Read and write contract for a config, untyped on read and a ChatConfig on write.
 */
package app.config;

import com.evtalio.ai.feature.chat.ChatConfig;

public interface ConfigProvider {
  Object getConfig();

  void setConfig(ChatConfig config);
}
