package unnamed;

/* CameraX's TargetConfig under the name the use-case builders read its options by (TargetOptions' keys). */
public interface TargetConfig extends TargetOptions {
}
