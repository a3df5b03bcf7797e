// Stand-in for the obfuscated name d.f_2, Kotlin's Unit: its one value a is kotlin.Unit itself.
package d;

import kotlin.Unit;

public final class f_2 {
    public static final Unit a = Unit.INSTANCE;

    private f_2() {
    }
}
