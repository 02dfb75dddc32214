package unnamed;

import java.util.List;

/**
 * Stand-in for protobuf-lite's AbstractMessageLite.Builder under its obfuscated name.
 * d(list, begin) is the null path of addAllCheckingNulls: the elements added since begin are
 * taken back out and a NullPointerException names the null element's index.
 */
public abstract class yt1 {
    public static void d(List list, int begin) {
        String message = "Element at index " + (list.size() - begin) + " is null.";
        for (int i = list.size() - 1; i >= begin; i--) {
            list.remove(i);
        }
        throw new NullPointerException(message);
    }
}
