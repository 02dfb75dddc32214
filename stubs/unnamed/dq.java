package unnamed;

/* CameraX's OperationCanceledException under its obfuscated name (an OperationCancelledException). */
public class dq extends OperationCancelledException {
    public dq(String message) {
        super(message);
    }
}
