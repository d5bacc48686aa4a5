/*
 * Loads emoji font metadata. It finds a font provider for the request's context, hands the
 * executor to the provider's metadata loader under that loader's lock, and then starts loading
 * with a callback built from the original callback and the executor. If no provider exists, or any
 * step throws, the failure is passed to the callback and the executor is shut down.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiInitializer implements Runnable {
   public final EmojiConfig initRequest;
   public final LoadCallback callback;
   public final ThreadPoolExecutor executor;

   public EmojiInitializer(EmojiConfig initRequest, LoadCallback callback, ThreadPoolExecutor executor) {
      this.initRequest = initRequest;
      this.callback = callback;
      this.executor = executor;
   }

   public final void run() {
      EmojiConfig request = this.initRequest;
      LoadCallback callback = this.callback;
      ThreadPoolExecutor executor = this.executor;

      try {
         FontProviderHandle provider = Pending.findFontProvider(request.context);
         if (provider == null) {
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
         }

         FontMetadataLoader loader = (FontMetadataLoader)provider.loader;
         // The executor is set while holding the loader's lock, before load is called.
         synchronized (loader.lock) {
            loader.executor = executor;
         }
         provider.loader.load(new LoadCallback(callback, executor));
      } catch (Throwable error) {
         callback.onFailed(error);
         executor.shutdown();
      }

   }
}
