package unnamed;

/* A camera session owner under its obfuscated name: its configuration sink (W) and a state flag (f0). */
public class ax0 {
    public p91.Sink W;
    public boolean f0;
}
