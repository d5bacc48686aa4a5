package unnamed;

/**
 * Lifecycle notifications for starting, stopping and cancelling.
 */
public interface Callbacks {
    /** Callbacks that do nothing. */
    Callbacks DEFAULT = new Callbacks() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }
    };


    void onCancel();

    void onStart();

    void onStop();

    /**
     * A launcher that asks where to save a copy (a new document, PickContract 0), remembered in the
     * composition; the place chosen goes to callback as text (UriCallbackFunction).
     */
    static ResultLauncher rememberCallback(Binder callback, Composer composer) {
        return Checks.rememberLauncher(new PickContract((byte) 0), new UriCallbackFunction(new Consumer() {
            @Override
            public Object invoke(Object place) {
                return callback.invoke(place);
            }
        }, (byte) 0), composer);
    }
}
