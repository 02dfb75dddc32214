package unnamed;

/**
 * Stand-in for the Compose runtime's DisposableEffectScope (part of the Compose stand-in): the
 * receiver of a DisposableEffect block, which ComposeEffects passes to each block it runs. The
 * stand-in's effects build their result themselves, so it carries nothing.
 */
public final class CollectorHolder {
}
