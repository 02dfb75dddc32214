package unnamed;

/**
 * The receiver scope of ContentRenderer kind 28's content (a Compose layout scope under an
 * obfuscated name). Nothing builds that kind, so only its name is known: the content checks its
 * receiver's class and reads nothing from it. BoxScopeHolder (BoxScopeInstance) is one.
 */
public interface el4 {
}
