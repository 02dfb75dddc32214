package unnamed;

/** Stand-in for a presenter: its model, whose state holds the current PresenterSource. */
public final class Presenter {
    /** The presenter's model. */
    public static final class Model {
        public final StateHolder3 state;

        public Model(StateHolder3 state) {
            this.state = state;
        }
    }

    public final Model model;

    public Presenter(Model model) {
        this.model = model;
    }
}
