package unnamed;

/** What classifies a text field's selection for its context menu (ClassifierSession is the platform's). */
public abstract class ClassifierHolder {
    /** The classifier kept for reuse (loaded under lock from context), null until one is loaded. */
    public final kotlinx.coroutines.sync.Mutex lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public android.view.textclassifier.TextClassifier classifier;
    public android.content.Context context;
}
