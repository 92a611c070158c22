/*
 * Fronts a backing config source with an in-memory cache: the first read on an empty cache loads
 * from source once, and writes update the cache immediately, then persist to source on a
 * background thread. The shared loaded flag keeps a later read from replacing a value already
 * written.
 */
package app.config;

import android.content.Context;

import com.evtalio.ai.feature.chat.ChatConfig;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ChatConfigStore
  implements ConfigProvider {

  public final ChatConfigStore2 cache;
  public final ChatConfigStore2 source;
  public final ThreadPoolExecutor executor;
  public boolean loaded;

  public ChatConfigStore(Context context) {
    List sources = Collections.singletonList(
      new ChatConfigStore2(context)
    );
    this.cache = new ChatConfigStore2();
    this.source = new ChatConfigStore2(sources);

    // Each write gets an idle or new thread at once; idle threads exit after two seconds.
    this.executor = new ThreadPoolExecutor(
      0,
      Integer.MAX_VALUE,
      2L,
      TimeUnit.SECONDS,
      new SynchronousQueue()
    );
  }

  @Override
  public final Object getConfig() {
    try {
      Object cached = cache.value;
      Object resolved;
      if (cached != null) {
        loaded = true;
        resolved = cached;
      } else {
        if (!loaded) {
          synchronized (this) {
            // Rechecked under the lock so concurrent first reads hit source only once; a null
            // result still counts as loaded and is not retried.
            if (!loaded) {
              cache.value = source.getConfig();
              loaded = true;
            }
          }
        }
        resolved = cache.value;
      }
      return resolved;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public final void setConfig(ChatConfig config) {
    synchronized (this) {
      loaded = true;
      cache.value = config;
    }
    Runnable task = () -> source.setConfig(config);
    executor.execute(task);
  }
}
