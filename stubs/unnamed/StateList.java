package unnamed;

import java.util.ArrayList;

/** The transforms registered on a TransformedValue (ValueCallbacks taking a TintAccumulator), in registration order. */
public final class StateList extends ArrayList<Object> {
}
