package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's SubcomposeMeasureScope (part of the Compose stand-in): the measure
 * scope of a SubcomposeLayout, where subcompose(slotId, content) composes content into the slot
 * slotId during measuring and returns the measurables (zq2) it emitted. BoxWithConstraints' and
 * the lazy layouts' measure lambdas (ComposeLambda2 kinds 1 and 14) receive one.
 */
public interface SubcomposeScope extends fr2 {
    List subcompose(Object slotId, Object content);
}
