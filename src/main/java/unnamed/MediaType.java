package unnamed;

/* What a prepared upload carries; videos get the video progress ticker. */
public enum MediaType {
    IMAGE,
    VIDEO,
    TEXT
}
