package unnamed;

/* Stand-in for Compose UI's ParentDataModifierNode under the obfuscated callers' name (part of the Compose stand-in): v(density, parentData) returns the parent data the node gives its layout parent. */
public interface do3 {
    Object v(nz0 density, Object parentData);
}
