/*
 * Single-method interface that turns one MapperArgs value into a result object.
 */
package unnamed;

public interface ResultMapper {
    Object apply(MapperArgs args);
}
