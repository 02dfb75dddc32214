package unnamed;

/**
 * Stand-in for AndroidX navigationevent's NavigationEventInfo: the base of the destination infos a
 * NavigationState holds (SceneInfo: the scene shown).
 */
public abstract class SceneBase {
}
