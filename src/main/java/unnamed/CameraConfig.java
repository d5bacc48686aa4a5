package unnamed;

/** The configuration a preview job is made with; its events (none unless a configuration has some) are collected into a state sink. */
public interface CameraConfig {
    default kotlinx.coroutines.flow.Flow<Object> events() {
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }
}
