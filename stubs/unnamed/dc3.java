package unnamed;

/* CameraX's MutableOptionsBundle under its obfuscated name: MutableOptions (c create, m and k insert). */
public class dc3 extends MutableOptions {
    public static dc3 c() {
        return new dc3();
    }

    public void m(Object key, Object value) {
        insertOption(key, value);
    }

    public void k(Object key, kl0 priority, Object value) {
        insertOption(key, priority, value);
    }
}
