package unnamed;

/** Stand-in for a pager's swipe handling state: the pager it moves (SwitchFunction2 kind 27). */
public final class SwipeState {
    public final PagerHost state;

    public SwipeState(PagerHost state) {
        this.state = state;
    }
}
