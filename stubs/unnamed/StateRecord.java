package unnamed;

/** The record a WhileSubscribed state holds for DispatchingFunction kind 24. */
public class StateRecord {
}
