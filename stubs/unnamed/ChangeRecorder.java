package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose runtime's ComposerChangeListWriter (part of the Compose stand-in): the
 * changes a pass records. The stand-in applies each operation as it is pushed (its composer has
 * no separate apply phase); realizeLocation has nothing to move, since the composer's position
 * is already where the change applies.
 */
public final class ChangeRecorder {
    /** The recorded changes (ChangeList): operations is their stack. */
    public static final class Changes {
        private final Composer composer;
        public final Operations operations = new Operations();

        Changes(Composer composer) {
            this.composer = composer;
        }

        /** The operation stack: push records an operation and applies it to the composer. */
        public final class Operations {
            public final List<GroupOperations> applied = new ArrayList<>();

            public void push(GroupOperations operation) {
                applied.add(operation);
                if (operation == GroupOperations.REMOVE_CURRENT_GROUP) {
                    composer.removeCurrentGroupContent();
                }
            }
        }
    }

    public final Changes changes;
    /** How many times a location was realized (changes are applied where the composer stands). */
    public int realized;

    ChangeRecorder(Composer composer) {
        this.changes = new Changes(composer);
    }

    public void realizeLocation(boolean forParent) {
        realized++;
    }
}
