package unnamed;

/** What classifies a text field's selection for its context menu (ClassifierSession is the platform's). */
public abstract class ClassifierHolder {
}
