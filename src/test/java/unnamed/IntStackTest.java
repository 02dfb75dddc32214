/*
 * Checks that IntStack sorts triples by first and then second value, and grows past its starting
 * capacity of 3.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class IntStackTest {
    @Test
    public void sortsTriplesByFirstThenSecondAndGrows() {
        IntStack stack = new IntStack(3);
        stack.pushTriple(5, 1, 0);
        stack.pushTriple(2, 9, 0);
        stack.pushTriple(2, 3, 0);
        stack.sortRange(0, stack.size - 3);
        assertArrayEquals(new int[] {2, 3, 0, 2, 9, 0, 5, 1, 0}, Arrays.copyOf(stack.elements, stack.size));
        // pop returns the 0 that closes the triple (5,1,0), which leaves 1 on top.
        assertEquals(0, stack.pop());
        assertEquals(1, stack.peekOr(-1));
    }
}
