package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the describer Compose's EditProcessor builds for its error message: each command
 * on its own line, the one that failed marked with " > ".
 */
public final class CommandDescriber implements Function1<Object, CharSequence> {
    public final EditCommand failed;
    public final Object processor;

    public CommandDescriber(EditCommand failed, Object processor) {
        this.failed = failed;
        this.processor = processor;
    }

    @Override
    public CharSequence invoke(Object command) {
        return (command == failed ? " > " : "   ") + command;
    }
}
