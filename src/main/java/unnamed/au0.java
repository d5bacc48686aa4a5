package unnamed;

/** The object a DelegatingSource hands its work to (renamed library interface). */
public interface au0 {
}
