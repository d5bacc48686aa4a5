package unnamed;

/** What can be asked for a capability by index (IconPreviewLambda kind 11 answers every index with 1). */
public interface CapabilityHolder {
}
