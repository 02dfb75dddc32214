package unnamed;

/* A named item with an optional value target under its obfuscated name: d() its name, a() its target. */
public interface b80 {
    String d();

    uk2 a();
}
