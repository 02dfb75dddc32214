package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Stand-in for Compose foundation's IndicationNodeFactory (part of the Compose stand-in), under
 * the name Modifier.indication's callers use: build is create(interactionSource), the node that
 * draws the indication of that source's interactions. Implementations compare by value
 * (equals/hashCode), as the indication element does.
 */
public interface ModifierConfig {
    Node build(MutableSharedFlow interactionSource);
}
