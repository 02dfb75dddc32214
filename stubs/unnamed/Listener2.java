package unnamed;

/* A value wrapper handed to observers (a state holder's current value). */
public final class Listener2 {
    public final Object value;

    public Listener2(Object value) {
        this.value = value;
    }
}
