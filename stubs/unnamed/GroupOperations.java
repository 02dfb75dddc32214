package unnamed;

/**
 * Stand-in for the Compose runtime's change-list operations (part of the Compose stand-in), the
 * ones the stand-in's ChangeRecorder applies: REMOVE_CURRENT_GROUP removes the content of the
 * group the composer is in (what ReusableContentHost does when deactivating it).
 */
public enum GroupOperations {
    REMOVE_CURRENT_GROUP
}
