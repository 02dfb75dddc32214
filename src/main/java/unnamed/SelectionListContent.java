package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A list of choices the user ticks on and off: one row per entry of options, showing its label
 * (labels, position for position; the entry's own text where no label is given) after a tick box.
 * A click on a row puts its entry into selected or takes it out again, except for entries in
 * locked, which are shown but cannot be changed.
 */
public final class SelectionListContent {
    private SelectionListContent() {
    }

    /** ShowSelectionList(options, labels, selected, locked): changed is the composable's flags. */
    public static void ShowSelectionList(ArrayList options, List labels, Set selected, Set locked, Composer composer, int changed) {
        // A snapshot state counting the toggles: selected is a plain set, so a click bumps this
        // state and the rows reading it are composed again.
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new ObservableState(0);
            composer.updateRememberedValue(remembered);
        }
        ObservableState toggles = (ObservableState) remembered;
        toggles.getValue();
        composer.emitContainer(0x5e15, LayoutKind.COLUMN, EmptyModifier.INSTANCE, new Object() {
            public Object invoke(Object c, Object flags) {
                Composer inner = (Composer) c;
                int count = options == null ? 0 : options.size();
                for (int i = 0; i < count; i++) {
                    Object entry = options.get(i);
                    Object label = labels != null && i < labels.size() && labels.get(i) != null ? labels.get(i) : entry;
                    boolean isLocked = locked != null && locked.contains(entry);
                    boolean isSelected = selected != null && selected.contains(entry);
                    Action onClick = () -> {
                        if (selected.contains(entry)) {
                            selected.remove(entry);
                        } else {
                            selected.add(entry);
                        }
                        toggles.setValue((Integer) toggles.getValue() + 1);
                        return kotlin.Unit.INSTANCE;
                    };
                    inner.startMovableGroup(0x5e16, entry);
                    ComposeModifier row = ModifierParts.chain(new ModifierParts.Padding(16f, 12f, 16f, 12f),
                            new ModifierParts.Click(onClick, selected != null && !isLocked));
                    String text = (isSelected ? "\u2611  " : "\u2610  ") + label;
                    inner.emitContainer(0x5e17, LayoutKind.ROW, row, new Object() {
                        public Object invoke(Object c2, Object flags2) {
                            TextComposables.text(text, EmptyModifier.INSTANCE, isLocked ? ig0.d : 0L, null, 0L, null, null, 0L, null,
                                    0L, 1, true, 1, 1, null, (Composer) c2, 0, 0, 0);
                            return null;
                        }
                    });
                    inner.endGroup(false);
                }
                return null;
            }
        });
    }
}
