package unnamed;

/* Stand-in for Compose UI's FontScaleConverter: converts between dp and sp for a non-linear font scale. */
public interface FontConverter {
    float convertToSp(float dp);

    float convertFromSp(float sp);
}
