package unnamed;

import java.util.List;

/* CameraX's FocusMeteringAction under its obfuscated name: AF (b), AE (c), AWB (d) points, auto-cancel ms (a). */
public class mn1 {
    public final long a;
    public final Object b;
    public final Object c;
    public final Object d;

    public mn1(List afPoints, List aePoints, List awbPoints, long autoCancelDurationMs) {
        this.b = afPoints;
        this.c = aePoints;
        this.d = awbPoints;
        this.a = autoCancelDurationMs;
    }
}
