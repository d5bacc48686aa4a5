package unnamed;

/** The state a section's content is composed from (SectionContent). */
public interface SectionState {
}
