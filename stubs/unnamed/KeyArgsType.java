package unnamed;

/**
 * The value type of the CreationExtras key CompatUtils variant 29 stands for, as a type (its
 * toString names it). Type only: nothing in the first commit makes that key, so which lifecycle
 * type it is cannot be told.
 */
public interface KeyArgsType {
}
