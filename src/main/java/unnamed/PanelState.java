package unnamed;

/** The state a panel's content is composed from (PanelContent). */
public interface PanelState {
}
