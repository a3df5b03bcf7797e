// Stand-in for the obfuscated name d.a.g: a(array) is Kotlin's asList, the array seen as a List.
package d.a;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class g {
    private g() {
    }

    public static <T> List<T> a(T[] array) {
        return ArraysKt.asList(array);
    }
}
