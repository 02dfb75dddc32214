package unnamed;

/*
 * Stand-in for androidx.activity's ActivityResultContract.SynchronousResult under its obfuscated
 * name: a result a contract gives at once, without starting an activity (a, its value).
 */
public final class i5 {
    public final Object a;

    public i5(Object value) {
        this.a = value;
    }
}
