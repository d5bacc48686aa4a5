package unnamed;

import kotlin.jvm.functions.Function1;

/** A step through destinations, by kind: 14 goes from a graph to its start destination (none from a plain destination). */
public final class NodeStepper implements Function1 {
    public final byte kind;

    public NodeStepper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object destination) {
        return destination instanceof DestinationGraph ? ((DestinationGraph) destination).startDestination() : null;
    }
}
