package unnamed;

/* A list popup under its obfuscated name: its state (o) and adapter (h). */
public class xu0 {
    public final kg1 o = new kg1();
    public final bf4 h = new bf4();
}
