/*
 * Declares two configuration options keyed by camerax target-name strings, one typed String and
 * one typed Class, each built with null as its third argument.
 */
package unnamed;

public interface CameraTargetConfig extends ConfigSource {

    ConfigOption TARGET_NAME = new ConfigOption(
            "camerax.core.target.name",
            String.class,
            null);

    ConfigOption TARGET_CLASS = new ConfigOption(
            "camerax.core.target.class",
            Class.class,
            null);
}
