package unnamed;

/** A startup's source: a flow of the values to be handed on. */
public interface StartupSource extends kotlinx.coroutines.flow.Flow<Object> {
}
