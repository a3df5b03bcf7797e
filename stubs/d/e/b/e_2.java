// Stand-in for the obfuscated name d.e.b.e_2, Kotlin's lambda base class: kotlin.jvm.internal.Lambda
// built with the function's arity.
package d.e.b;

import kotlin.jvm.internal.Lambda;

public abstract class e_2 extends Lambda<Object> {
    protected e_2(int arity) {
        super(arity);
    }
}
