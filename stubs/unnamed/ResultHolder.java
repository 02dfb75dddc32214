package unnamed;

/**
 * Stand-in for activity-compose's ActivityResultLauncherHolder (part of the Compose stand-in):
 * the launcher a remembered result registration made (launcher), and getResult, which hands it on.
 */
public class ResultHolder {
    public Object launcher;

    public Object getResult() {
        return launcher;
    }
}
