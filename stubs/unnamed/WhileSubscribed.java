package unnamed;

/** A state read by DispatchingFunction kinds 24 and 25 (its value is a StateRecord or a ChoiceRecord). */
public class WhileSubscribed extends ObservableState {
    public WhileSubscribed(Object value) {
        super(value);
    }
}
