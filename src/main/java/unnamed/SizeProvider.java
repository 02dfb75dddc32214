/*
 * Three integer dimensions: width, height and depth.
 */
package unnamed;

public interface SizeProvider {
    int width();

    int height();

    int depth();
}
