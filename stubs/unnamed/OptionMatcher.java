package unnamed;

/* Stands in for CameraX's Config.OptionMatcher: told each option a search finds; false stops the search. */
public interface OptionMatcher {
    boolean onOptionMatched(Option option);
}
