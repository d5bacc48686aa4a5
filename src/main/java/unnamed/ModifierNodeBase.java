package unnamed;

/** A modifier node: the long-lived part of a modifier element, which the element creates and updates. */
public abstract class ModifierNodeBase extends BaseController {
}
