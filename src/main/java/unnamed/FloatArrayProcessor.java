/*
 * Callback that receives a float array together with a float size value.
 */
package unnamed;

public interface FloatArrayProcessor {
    void process(float[] numbers, float size);
}
