/*
 * When invoked, copies a captured policy, name, producer, value and args into a shared StateStore.
 * Only a change of policy or name counts as worth reporting. In that case the store's listener is
 * notified, detached and the store released, so a later update finds no listener until one is set
 * again.
 */
package unnamed;

public final class StateUpdater implements FrameSource2 {
   public final StateStore store;
   public final StateProducer producer;
   public final UpdatePolicy policy;
   public final String name;
   public final Object value;
   public final Object[] args;

   public StateUpdater(StateStore store, StateProducer producer, UpdatePolicy policy, String name, Object value, Object[] args) {
      this.store = store;
      this.producer = producer;
      this.policy = policy;
      this.name = name;
      this.value = value;
      this.args = args;
   }

   @Override
   public final Object invoke() {
      boolean shouldNotify = false;
      if (this.store.policy != this.policy) {
         this.store.policy = this.policy;
         shouldNotify = true;
      }

      boolean shouldUpdateName = !Checks.areEqual(this.store.name, this.name);
      if (shouldUpdateName) {
         this.store.name = this.name;
         shouldNotify = true;
      }

      // Producer, value and args are overwritten on every call, but changing them alone never
      // triggers notification.
      this.store.producer = this.producer;
      this.store.value = this.value;
      this.store.args = this.args;
      Listener listener = this.store.listener;
      if (listener != null && shouldNotify) {
         ((RegistryEntry)listener).notifyChanged();
         this.store.listener = null;
         this.store.release();
      }

      return UnitValue.INSTANCE;
   }
}
