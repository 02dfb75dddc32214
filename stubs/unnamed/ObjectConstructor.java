package unnamed;

/* Stand-in for Gson's ObjectConstructor: makes a new instance of one type. */
public interface ObjectConstructor {
    Object construct();
}
