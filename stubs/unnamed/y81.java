package unnamed;

/* A camera session owner under its obfuscated name: its configuration sink (W) and a state flag (b0). */
public class y81 {
    public p91.Sink W;
    public boolean b0;
}
