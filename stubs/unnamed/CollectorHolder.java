package unnamed;

/**
 * Stand-in for the Compose runtime's DisposableEffectScope (part of the Compose stand-in): the
 * receiver of a DisposableEffect block. The stand-in's effects build their result themselves, so
 * it carries nothing (ComposeEffects passes none).
 */
public final class CollectorHolder {
}
