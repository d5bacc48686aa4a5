package unnamed;

/** A modifier node that does nothing. */
public final class EmptyNode extends BaseController {
}
