/*
 * Three editing tools, declared in the order CROP, ROTATE, ENHANCE.
 */
package unnamed;

public enum ImageEditTool {
   CROP,
   ROTATE,
   ENHANCE;
}
