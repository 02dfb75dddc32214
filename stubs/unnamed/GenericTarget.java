package unnamed;

/* Stands in for CameraX's class of CameraX itself (CameraXConfig's target class), as a builder names it as its target class (only the class is used). */
public final class GenericTarget {
    private GenericTarget() {
    }
}
