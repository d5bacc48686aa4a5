package unnamed;

/** Makes the node that shows a component's indication (ripple, highlight) for the interactions of an interaction source. */
public interface IndicationFactory {
    BaseController create(Stage interactionSource);
}
