/*
 * A session contract exposing two channels, adding and removing items, and its current state.
 * getState forwards to getCurrentState. The defaults report a session that is never suspended,
 * always ready, and idle exactly when the state's status is 0, and the setters do nothing unless
 * overridden.
 */
package unnamed;

import java.util.ArrayList;

public interface TrackerSession extends StateProvider, SessionComponent {
   Snapshot getPrimaryChannel();

   SessionChannel getSecondaryChannel();

   void addItems(ArrayList items);

   void removeItems(ArrayList items);

   SessionState getCurrentState();

   SessionHolder getHolder();

   @Override
   default SessionState getState() {
      return this.getCurrentState();
   }

   default void setActive(boolean active) {
   }

   default boolean isSuspended() {
      return false;
   }

   default boolean isIdle() {
      return this.getState().getStatus() == 0;
   }

   default void onReset() {
   }

   default boolean isReady() {
      return true;
   }

   default void setPaused(boolean paused) {
   }

   default SessionConfig getDefaultConfig() {
      return SessionConfigs.DEFAULT;
   }

   default void setConfig(SessionConfig config) {
   }
}
