package unnamed;

/** The record a WhileSubscribed state holds for DispatchingFunction kind 25. */
public class ChoiceRecord {
}
