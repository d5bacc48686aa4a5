/*
 * Callback interface that receives each new Value through its single method.
 */
package unnamed;

public interface ValueListener {

    void onValue(Value value);
}
