package unnamed;

/*
 * Stand-in for CameraX's Camera2CameraImpl.UseCaseInfo under its obfuscated name: a use case's id
 * (a) and its class (b), as the camera attaches and detaches it on its executor.
 */
public final class vq {
    public final String a;
    public final Class b;

    public vq(String useCaseId, Class useCaseType) {
        this.a = useCaseId;
        this.b = useCaseType;
    }
}
