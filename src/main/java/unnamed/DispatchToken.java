package unnamed;

/** One part of a pipeline's dispatch (see PipelineBase). */
public interface DispatchToken {
}
