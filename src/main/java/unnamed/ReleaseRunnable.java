/*
 * Calls release on the held target when run. Modes 1 and 2 first check for a null target and then
 * do nothing. Modes 0 and 3, and any other mode, call release directly, so a null target there
 * throws NullPointerException.
 */
package unnamed;

public final class ReleaseRunnable
implements Runnable {
    public final byte mode;
    public final Releasable target;

    public ReleaseRunnable(Releasable releasable, byte mode) {
        this.mode = mode;
        this.target = releasable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                this.target.release();
                return;
            }
            case 3: {
                this.target.release();
                return;
            }
            case 2: {
                Releasable releasable = this.target;
                if (releasable == null) return;
                releasable.release();
                return;
            }
            case 1: {
                Releasable releasable = this.target;
                if (releasable == null) {
					return;
				}
                releasable.release();
                return;
            }
            case 0: {
                this.target.release();
            }
        }
    }
}
