/*
 * Collects the commands of a vector path into nodes, one PathNode per call, with its SVG letter
 * and its numbers. Absolute commands use upper-case letters and relative ones use lower-case.
 * Nothing is drawn or checked here: callers read nodes afterwards.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Records the commands of a vector path in call order, as PathNodes.
 */
public final class PathBuilder {
    /**
     * Starts with room for 32 nodes and grows past that.
     */
    public final ArrayList<PathNode> nodes = new ArrayList<>(32);

    /** The byte is the kind the path builders of the code are made with (22: a path). */
    public PathBuilder(byte kind) {
    }

    /**
     * The varargs array becomes the node's args, so close gives a node with an empty array.
     */
    private void add(char command, float... values) {
        nodes.add(new PathNode(command, values));
    }

    public void moveTo(float x, float y) {
        add('M', x, y);
    }

    public void lineTo(float x, float y) {
        add('L', x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add('l', dx, dy);
    }

    public void horizontalLineTo(float x) {
        add('H', x);
    }

    public void horizontalLineToRelative(float dx) {
        add('h', dx);
    }

    public void verticalLineTo(float y) {
        add('V', y);
    }

    public void verticalLineToRelative(float dy) {
        add('v', dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * No first control point is given because 's' takes the reflection of the previous curve's
     * second control point.
     */
    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        add('s', dx2, dy2, dx3, dy3);
    }

    public void close() {
        add('Z');
    }

    public void reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        add('S', x2, y2, x3, y3);
    }
}
