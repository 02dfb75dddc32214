package unnamed;

/* Compose UI's Density under the name InsetsPaddingValues uses (part of the Compose stand-in): an nz0, with toDp(px) = px / density. */
public interface DensitySpec extends nz0 {
    default float toDp(int px) {
        return px / a();
    }
}
