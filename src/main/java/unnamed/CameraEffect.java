package unnamed;

/**
 * Something the capture screen carries out for its view model (permission request, picture,
 * message, close).
 */
public interface CameraEffect {
}
