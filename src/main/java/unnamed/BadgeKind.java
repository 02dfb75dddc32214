package unnamed;

/*
 * What a file on the badge is: a still picture, a video, scrolling text, a motion picture (a
 * picture with its short video) or a mood clip from the built-in catalog.
 */
public enum BadgeKind {
    IMAGE,
    VIDEO,
    TEXT,
    MOTION,
    MOOD
}
