/*
 * Abstract task type that adds nothing to TaskBase; subclasses supply behavior.
 */
package unnamed;

public abstract class AbstractTask extends TaskBase {}
