/*
 * Callback interface that receives the current time as a long on each update.
 */
package unnamed;

public interface TimeListener extends BaseCallback {
    void onTimeUpdate(long currentTime);
}
