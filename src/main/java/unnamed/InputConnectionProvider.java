/*
 * Creates input connections for an EditorInfo until disposed and records each one in a vector. The
 * lock makes the disposed check, the creation and the registration one step.
 */
package unnamed;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

public final class InputConnectionProvider {

   public boolean disposed;
   public final InputConnectionFactory requestFactory;
   public final h4 action;
   public final Object lock;
   public final ConnectionKeyVector connections;


   public InputConnectionProvider(InputConnectionFactory requestFactory, h4 action) {
      this.requestFactory = requestFactory;
      this.action = action;
      this.lock = new Object();
      // The vector starts with room for 16 keys.
      ProvidedConnectionKey[] initial = new ProvidedConnectionKey[16];
      this.connections = new ConnectionKeyVector(initial);
   }

   public final ProvidedInputConnection createInputConnection(EditorInfo info) {
      synchronized(this.lock) {
         if(this.disposed) {
            // Once disposed, no connection is created and null is returned.
            return null;
         } else {
            // The request comes from the factory for this EditorInfo, and the connection wraps it
            // together with an onClose dispatcher tied to this provider.
            TextInputConnection request = this.requestFactory.a(info);
            LambdaDispatcher onClose = new LambdaDispatcher(this, (byte)28);
            ProvidedInputConnection connection;
            // API 34 and later get the ProvidedInputConnectionApi34 subtype; older releases use the base ProvidedInputConnection.
            if(Build.VERSION.SDK_INT >= 34) {
               connection = new ProvidedInputConnectionApi34(request, onClose);
            } else {
               connection = new ProvidedInputConnection(request, onClose);
            }

            // The connection is wrapped in a key and recorded under the lock before it is
            // returned.
            this.connections.b(new ProvidedConnectionKey(connection));
            return connection;
         }
      }
   }

   public final boolean isActive() {
      // Reads disposed without taking the lock.
      return !this.disposed;
   }
}
