package unnamed;

/** An action, under the name InputConnectionProvider holds it by (run once its last connection closes). */
public interface h4 extends Action {
}
