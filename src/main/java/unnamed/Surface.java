package unnamed;

/** The surface a CameraStateHolder shows on, once it has one. */
public interface Surface {
}
