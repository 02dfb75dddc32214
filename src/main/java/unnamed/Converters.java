package unnamed;

public abstract class Converters {
    public static final my1 intConverter = new my1(IntConverterLambda.INSTANCE);
    public static final gd5 dpConverter = new gd5(DpConverterLambda.INSTANCE);
    public static final o91 shapeSpec;

    static {
        // shapeSpec is built once at class initialization and shared by every caller.
        SwitchedDefaultProvider provider = new SwitchedDefaultProvider((byte) 20);
        new dv4(provider);
        NoopCallback callback = new NoopCallback((byte) 11);
        shapeSpec = new o91(callback, (byte) 1);
    }
}
