package unnamed;

/* An owner with a required context (c) under its obfuscated name. */
public class fs3 {
    public Object c;
}
