/*
 * Two outcome levels, SUCCESS with ordinal 0 and WARNING with ordinal 1.
 */
package unnamed;

public enum StatusLevel {
   SUCCESS,
   WARNING
}
